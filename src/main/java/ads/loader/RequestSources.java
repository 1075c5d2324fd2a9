/*
 * Pairs an ad format key with a context. The constructor is private, so forFormat is the only way
 * to build one, and each call returns a new instance.
 */
package ads.loader;

import android.content.Context;

public final class RequestSources {

    public final AdFormatKey format;
    public final Context context;

    private RequestSources(AdFormatKey format, Context context) {
        this.format = format;
        this.context = context;
    }

    public static RequestSources forFormat(AdFormatKey format, Context context) {
        return new RequestSources(format, context);
    }
}
