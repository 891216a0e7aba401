package flow;

/** Stand-in for a message of a single-consumer actor (not served); callers subclass it for their payload. */
public class Flow {
}
