package dispatch;

import app.keyboard.ComponentHub;

import com.google.android.gms.internal.measurement.Value;

/** Stand-in for the interpreter's evaluator (not served): evaluates a value in a scope. */
public interface Dispatcher {
    Value evaluate(ComponentHub scope, Value value);
}
