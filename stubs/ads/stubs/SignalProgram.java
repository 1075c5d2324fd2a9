// Stand-in for the ad signal program and its runtime, an ad service that is not rebuilt here.
package ads.stubs;

import ads.loader.ServerSignal;
import ads.loader.SignalEnvironment;
import android.content.Context;

import java.lang.reflect.Method;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

/**
 * Serves a fixed ServerSignal, already completed, reports the service unavailable, and resolves
 * only one encoded name pair, to its own hash-based signal method.
 */
public final class SignalProgram implements SignalEnvironment {

    private final ServerSignal serverSignal;

    public SignalProgram(ServerSignal serverSignal) {
        this.serverSignal = serverSignal;
    }

    public static String signal(Context context, Boolean signalEnabled, Boolean initializeEnabled, String publicKey) {
        return String.format("%08x", Objects.hash(context.getPackageName(), signalEnabled, initializeEnabled, publicKey));
    }

    @Override
    public Method getMethod(String className, String methodName) {
        if (!className.equals("UZTSNWb1zXgw5vjxx2ZhxjLLyqN54Pno04MXjtzCVCMzKVc+OfmNkNnAKjZ08r/h")
                || !methodName.equals("BTQuS/+Ue5xwms1CJL1YODGUh5Ur1d+4x5VZpgqRylk=")) {
            return null;
        }
        return Arrays.stream(getClass().getMethods()).filter(m -> m.getName().equals("signal")).findAny().get();
    }

    @Override
    public boolean isGassAvailable() {
        return false;
    }

    @Override
    public Future<?> getServerSignalFuture() {
        return CompletableFuture.completedFuture(this.serverSignal);
    }

    @Override
    public ServerSignal getServerSignal() {
        return this.serverSignal;
    }
}
