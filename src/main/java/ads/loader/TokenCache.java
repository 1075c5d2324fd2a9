/*
 * Maps each key to one AtomicReference. computeIfAbsent creates it on the first request and
 * returns that same reference after that, so all callers for a key share one slot, which starts as
 * null.
 */
package ads.loader;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class TokenCache<T> {

    private final ConcurrentHashMap<String, AtomicReference<T>> references = new ConcurrentHashMap<>();

    public AtomicReference<T> referenceFor(String key) {
        return this.references.computeIfAbsent(key, k -> new AtomicReference<>());
    }
}
