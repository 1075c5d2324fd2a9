/*
 * Keeps one AdLoader per ad format key, building it on the first request for that key and
 * returning the same instance afterwards. Building wires one request holder, sourced from
 * RequestSources for that format and context, into both the loader config and the loader.
 */
package ads.loader;

import android.content.Context;

import java.util.HashMap;

public final class AdLoaderCache {
    
    public final HashMap<AdFormatKey, AdLoader<? extends AdContent>> loaders = new HashMap<>();
    
    public final <AdT extends AdContent> AdLoader<AdT> load(
    AdFormatKey format, Context context, RequestConfig requestConfig, AdLoaderListener<AdT> listener) {
        // On a cache hit, the context, request config and listener passed in are ignored, and the
        // loader keeps those from the call that built it.
        AdLoader<AdT> loader = (AdLoader<AdT>) this.loaders.get(format);
        if (loader == null) {
            AdRequestHolder requests = new AdRequestHolder(RequestSources.forFormat(format, context));
            AdLoaderConfig<AdT> config = new AdLoaderConfig<AdT>(requests, requestConfig, listener);
            loader = new AdLoader<AdT>(requests, config);
            this.loaders.put(format, loader);
        }
        return loader;
    }
}
