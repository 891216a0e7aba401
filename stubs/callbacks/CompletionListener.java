package callbacks;

import app.tasks.TaskState;

/** Replacement for a task-completion listener type (not served): told of the finished task, whatever its outcome. */
public interface CompletionListener {
    void onComplete(TaskState task);
}
