/*
 * Fetches a signal token for the app's package and caches it process-wide in a static TokenCache
 * keyed by package name. fetchSignal locks the cached AtomicReference, then either reuses a usable
 * record or obtains a new signal through the inherited signalMethod. It then copies the record's
 * fields into the inherited signalBuilder under that builder's lock. When a fresh token is empty
 * or "E", resolveFallbackSignal may swap in the environment's server signal, and any throwable is
 * rethrown unwrapped.
 */
package ads.loader;

import android.content.Context;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;

public final class SignalTokenTask extends AbstractTokenTask {

    /**
     * Static, so tasks for the same package name share one reference per key and reuse each
     * other's token.
     */
    public static final TokenCache<TokenRecord> TOKEN_CACHE = new TokenCache<>();
    public final Context context;

    public SignalTokenTask(SignalEnvironment environment, String cacheKey, String tag, SignalKeyManager keyManager,
    int signContext, int requestType, Context context, TaskOptions options) {
        // cacheKey, tag, requestType and options are neither stored nor passed on; the superclass
        // gets fixed string arguments and the constant 27 instead.
        super(environment, "UZTSNWb1zXgw5vjxx2ZhxjLLyqN54Pno04MXjtzCVCMzKVc+OfmNkNnAKjZ08r/h",
        "BTQuS/+Ue5xwms1CJL1YODGUh5Ur1d+4x5VZpgqRylk=", keyManager, signContext, 27);
        this.context = context;
    }

    @Override
    public final void fetchSignal() {
        try {
            TokenRecord tokenRecord;
            AtomicReference<TokenRecord> atomicReference = TOKEN_CACHE.referenceFor(this.context.getPackageName());
            // Locking the per-package reference makes concurrent callers wait for a single fetch
            // instead of each running their own.
            synchronized (atomicReference) {
                TokenRecord record = atomicReference.get();
                // A new signal is fetched when the record is absent, or its token is null, empty,
                // "E" or equal to the other fixed string; otherwise the cached record is kept.
                if (record == null || StringUtil.isNullOrEmpty(record.token) || record.token.equals("E")
                        || record.token.equals("0000000000000000000000000000000000000000000000000000000000000000")) {
                    SignalSource signalMode;
                    if (!StringUtil.isNullOrEmpty(null)) {
                        signalMode = SignalSource.ENUM_SIGNAL_SOURCE_CALLER_PROVIDED;
                    } else {
                        if (false && this.environment.isGassAvailable()) {
                            signalMode = SignalSource.ENUM_SIGNAL_SOURCE_GASS;
                        } else {
                            signalMode = SignalSource.ENUM_SIGNAL_SOURCE_ADSHIELD;
                        }
                    }
                    // True only when the ADSHIELD source was chosen; it becomes the second
                    // argument of the reflective call.
                    Boolean adsShieldSignalEnabled = signalMode == SignalSource.ENUM_SIGNAL_SOURCE_ADSHIELD;
                    Boolean adsShieldInitializeEnabled = FlagRegistry.getInstance().getValue(Flags.adShieldInitializeEnabled);
                    String p2kPublicKey = FlagRegistry.getInstance().getValue(Flags.p2kPublicKey);
                    // Static reflective call (null receiver) taking the context, the two flags and
                    // the key read from FlagRegistry; the result is cast to String.
                    String signal = (String)this.signalMethod.invoke(null, this.context, adsShieldSignalEnabled,
                    adsShieldInitializeEnabled, p2kPublicKey);
                    tokenRecord = new TokenRecord(signal);
                    // Only an empty or "E" token triggers the fallback. If the fallback yields
                    // nothing, the record keeps its original token and is still cached.
                    if (StringUtil.isNullOrEmpty(tokenRecord.token) || tokenRecord.token.equals("E")) {
                        String fallbackSignal = resolveFallbackSignal(tokenRecord, signalMode);
                        if (!StringUtil.isNullOrEmpty(fallbackSignal)) {
                            tokenRecord.token = fallbackSignal;
                        }
                    }
                    atomicReference.set(tokenRecord);
                }
                // Read back inside the lock, so both the refetch path and the cache-hit path end
                // with the stored record.
                tokenRecord = atomicReference.get();
            }
            // All five fields are set as one group under the builder's lock, so another thread
            // locking the builder sees them from a single record.
            synchronized (this.signalBuilder) {
                if (tokenRecord != null) {
                    this.signalBuilder.setToken(tokenRecord.token);
                    this.signalBuilder.setMetadata(tokenRecord.metadata);
                    this.signalBuilder.setAttributes(tokenRecord.attributes);
                    this.signalBuilder.setExtras(tokenRecord.extras);
                    this.signalBuilder.setOptions(tokenRecord.options);
                }
            }
        } catch (Throwable thrown) {
            // Catches every Throwable, errors included, and throws it as is; the return is never
            // reached because rethrow always throws.
            throw rethrow(thrown);
        }
    }

    /**
     * ADSHIELD waits for the server signal and returns its value. A failed wait, or no value,
     * gives null.
     */
    private final String resolveFallbackSignal(TokenRecord record, SignalSource signalMode) {
        if (signalMode == SignalSource.ENUM_SIGNAL_SOURCE_ADSHIELD) {
            try {
                if (this.environment.getServerSignalFuture() != null) {
                    // Blocks the caller, who still holds the per-package cache lock, until the
                    // future completes. On interrupt, the thread's interrupt flag is set again
                    // before null is returned.
                    this.environment.getServerSignalFuture().get();
                }
                ServerSignal signal = this.environment.getServerSignal();
                if (signal != null && signal.hasValue()) {
                    return signal.getValue();
                }
            } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
            catch (ExecutionException e) {}
        }
        else if (signalMode == SignalSource.ENUM_SIGNAL_SOURCE_DISABLED) {
            throw null;
        }
        return null;
    }

    // Rethrows checked exceptions from the reflective call without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
