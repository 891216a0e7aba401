package reporting;

import billing.OperationResult;

/** Stand-in for the billing library's failure-report builder (not served): one log line. */
public final class ReportFactory {
    public static String buildLogEntry(int reason, int op, OperationResult result) {
        return "op=" + op + " reason=" + reason + " result=" + result;
    }
}
