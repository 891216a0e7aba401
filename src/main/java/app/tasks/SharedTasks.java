/*
 * Holds static executors shared by the task code, each created once when this class loads.
 */
package app.tasks;

import concurrent.DirectExecutor;

import executors.DefaultExecutor;

public abstract class SharedTasks {

    public static final DefaultExecutor dispatcher = new DefaultExecutor();

    public static final DirectExecutor executorPool = new DirectExecutor(1);
}
