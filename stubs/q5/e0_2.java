package q5;

import billing.OperationResult;

import reporting.ReportFactory;

/** Stand-in for the billing library's log-entry factory for the setup steps (not served). */
public final class e0_2 {
    /** An entry for a successful operation op. */
    public static String N(int op) {
        return "op=" + op + " ok";
    }

    /** An entry for operation op failing for reason with result. */
    public static String M(int reason, int op, OperationResult result) {
        return ReportFactory.buildLogEntry(reason, op, result);
    }
}
