/*
 * get and getContext both return the one Context given at construction. The component factory
 * needs this exact class; a lambda provider fails with ClassCastException.
 */
package ads.loader;

import android.content.Context;

public final class ContextProvider implements Provider<Context> {

    private final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return this.context;
    }

    @Override
    public Context get() {
        return this.context;
    }
}
