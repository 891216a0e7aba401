package app.tasks;

import androidx.emoji2.text.s_2;

/**
 * One queued listener entry of a task; called once the task is complete.
 */
public interface TaskCallback {
    void dispatch(s_2 task);
}
