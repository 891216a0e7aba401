package app.tasks;

/**
 * One queued listener entry of a task; called once the task is complete.
 */
public interface TaskCallback {
    void dispatch(TaskState task);
}
