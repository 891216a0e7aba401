/*
 * Abstract unchecked base exception offering a message constructor and a cause constructor.
 */
package app.tasks;

public abstract class TaskRuntimeException extends RuntimeException {

    public TaskRuntimeException(String message) {
        super(message);
    }

    public TaskRuntimeException(Throwable cause) {
        super(cause);
    }
}
