package solver;

/** Stand-in for a constraint solver's variable (not served); only held in arrays. */
public class SolverVariable {
}
