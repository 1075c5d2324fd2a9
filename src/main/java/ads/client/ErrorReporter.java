/*
 * Logs a throwable at error level under the caller's tag with the message Failure.
 */
package ads.client;

import android.util.Log;

public final class ErrorReporter {

    public void report(Throwable t, String tag) {
        Log.e(tag, "Failure", t);
    }
}
