/*
 * Holds one ErrorReporter, created once at class load and shared by every caller.
 */
package ads.client;

public final class ClientServices {

    private static final ErrorReporter ERROR_REPORTER = new ErrorReporter();

    public static ErrorReporter getErrorReporter() {
        return ERROR_REPORTER;
    }
}
