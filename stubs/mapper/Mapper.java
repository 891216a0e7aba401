package mapper;

import com.google.android.gms.tasks.Task;

/** Stand-in for a task continuation (not served): maps any outcome, failure included, to a null result. */
public class Mapper implements com.google.android.gms.tasks.Continuation {
    final Object owner;
    final int kind;

    public Mapper(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        return null;
    }
}
