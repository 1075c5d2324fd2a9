/*
 * The runtime a token task reads. It looks up the signal method reflectively by class and method
 * name, and reports whether GASS is available. It gives the server signal directly or as a future.
 */
package ads.loader;

import java.lang.reflect.Method;
import java.util.concurrent.Future;

public interface SignalEnvironment {

    Method getMethod(String className, String methodName);

    boolean isGassAvailable();

    Future<?> getServerSignalFuture();

    ServerSignal getServerSignal();
}
