/*
 * get and getStore always return the store given at construction, so every component from one
 * factory shares it.
 */
package ads.loader;

public final class SignalStoreProvider implements Provider<SignalStore> {

    private final SignalStore store;

    public SignalStoreProvider(SignalStore store) {
        this.store = store;
    }

    public SignalStore getStore() {
        return this.store;
    }

    @Override
    public SignalStore get() {
        return this.store;
    }
}
