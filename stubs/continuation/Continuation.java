package continuation;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;

/** Stand-in for a task continuation (not served): runs the Callable given as `arg`, whatever the previous task gave. */
public class Continuation implements com.google.android.gms.tasks.Continuation {
    final Object owner;
    final int kind;
    final Object arg;

    public Continuation(Object owner, int kind, Object arg) {
        this.owner = owner;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public Object then(Task task) throws Exception {
        return ((Callable) arg).call();
    }
}
