package callbacks;

import androidx.emoji2.text.s_2;

/** Replacement for a task-completion listener type (not served): told of the finished task, whatever its outcome. */
public interface CompletionListener {
    void onComplete(s_2 task);
}
