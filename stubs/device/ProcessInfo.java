package device;

/** Stand-in for a crash report's process details (not served): a value type. */
public class ProcessInfo {
    public final String processName;
    public final Integer pid;
    public final Integer importance;
    public final Boolean defaultProcess;

    public ProcessInfo(String processName, Integer pid, Integer importance, Boolean defaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.defaultProcess = defaultProcess;
    }
}
