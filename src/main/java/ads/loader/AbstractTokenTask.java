/*
 * Base for token tasks. It keeps the environment and the key manager, and resolves the signal
 * method once, in the constructor, through the environment's getMethod. Subclasses then implement
 * fetchSignal.
 */
package ads.loader;

import java.lang.reflect.Method;

public abstract class AbstractTokenTask {

    public final SignalEnvironment environment;
    public final SignalKeyManager signalBuilder;
    public final Method signalMethod;

    public AbstractTokenTask(SignalEnvironment environment, String className, String methodName,
    SignalKeyManager keyManager, int signContext, int requestType) {
        this.environment = environment;
        this.signalBuilder = keyManager;
        this.signalMethod = environment.getMethod(className, methodName);
    }

    public abstract void fetchSignal();
}
