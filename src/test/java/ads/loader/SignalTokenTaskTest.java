/*
 * Tests SignalTokenTask with this class as its environment. getMethod hands the task the static
 * signal method, whose result the static signal field sets, and the server field feeds
 * getServerSignal. The token cache is static and keyed by package name, so clearCache empties that
 * slot before each test.
 */
package ads.loader;

import static org.junit.Assert.*;

import ads.stubs.SignalProgram;
import android.content.Context;
import java.lang.reflect.*;
import java.util.*;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class SignalTokenTaskTest implements SignalEnvironment {

    static String signal;
    String server;
    final Context context = RuntimeEnvironment.getApplication();
    final SignalKeyManager keys = new SignalKeyManager();

    public static String signal(Context context, Boolean enabled, Boolean initialize, String key) {
        // requireNonNull turns a null signal field into a NullPointerException, which the
        // reflective call wraps in InvocationTargetException.
        return Objects.requireNonNull(signal);
    }

    public Method getMethod(String className, String methodName) {
        // Ignores both names and returns the public method named signal; getMethods includes
        // public static methods.
        return Arrays.stream(getClass().getMethods()).filter(m -> m.getName().equals("signal")).findAny().get();
    }

    public boolean isGassAvailable() { return false; }

    public Future<?> getServerSignalFuture() { return null; }

    public ServerSignal getServerSignal() { return new ServerSignal(server); }

    void fetch(SignalEnvironment environment) {
        new SignalTokenTask(environment, "", "", keys, 0, 0, context, new TaskOptions()).fetchSignal();
    }

    AtomicReference<TokenRecord> cached() {
        // The shared static cache slot for this package name, the one the expected tokens show the
        // task reading and writing.
        return SignalTokenTask.TOKEN_CACHE.referenceFor(context.getPackageName());
    }

    @Before
    public void clearCache() {
        cached().set(null);
    }

    @Test
    public void fetchSignalPutsTheProgramsTokenIntoTheKeyManager() {
        fetch(new SignalProgram(new ServerSignal("")));
        // The expected token comes from calling the program's own signal method directly, with
        // both flags true.
        assertEquals(SignalProgram.signal(context, true, true, ""), keys.token);
    }

    @Test
    public void aCachedGoodTokenIsReusedWithoutCallingTheSignalMethod() {
        cached().set(new TokenRecord("good"));
        // A null signal would throw if the method were called, so a pass shows that the cached
        // token skipped the call.
        signal = null;
        fetch(this);
        assertEquals("good", keys.token);
    }

    @Test
    public void anESignalFallsBackToANonEmptyServerSignalOnly() {
        // Trace: with signal E and an empty server signal the token stays E; with server set to
        // server, the token becomes server.
        signal = "E";
        server = "";
        fetch(this);
        assertEquals("E", keys.token);
        server = "server";
        fetch(this);
        assertEquals("server", keys.token);
    }

    @Test
    public void aSignalFailureComesOutAsIsAndNothingIsCached() {
        signal = null;
        // The reflective failure comes out unwrapped and uncaught, and the cache slot is left
        // null.
        Exception thrown = assertThrows(InvocationTargetException.class, () -> fetch(this));
        assertTrue(thrown.getCause() instanceof NullPointerException);
        assertNull(cached().get());
    }
}
