/*
 * Groups the request holder, the request config and the listener for one loader, all final. The
 * type parameter ties the listener to the loader's ad type.
 */
package ads.loader;

public final class AdLoaderConfig<AdT extends AdContent> {

    public final AdRequestHolder requests;
    public final RequestConfig requestConfig;
    public final AdLoaderListener<AdT> listener;

    public AdLoaderConfig(AdRequestHolder requests, RequestConfig requestConfig, AdLoaderListener<AdT> listener) {
        this.requests = requests;
        this.requestConfig = requestConfig;
        this.listener = listener;
    }
}
