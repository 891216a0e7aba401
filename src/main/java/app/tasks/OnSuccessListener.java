package app.tasks;

/**
 * Слушатель успешного результата задачи.
 */
public interface OnSuccessListener {
    /**
     * Called with the value the task produced once it has succeeded.
     */
    void onSuccess(Object result);
}
