package app.tasks;

/**
 * Called with the exception once the task has failed.
 */
public interface OnFailureListener {
    void onFailure(Exception exception);
}
