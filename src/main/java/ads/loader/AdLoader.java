/*
 * Pairs a request holder with its loader config; both are final, so they are set once at
 * construction.
 */
package ads.loader;

public final class AdLoader<AdT extends AdContent> {

    public final AdRequestHolder requests;
    public final AdLoaderConfig<AdT> config;

    public AdLoader(AdRequestHolder requests, AdLoaderConfig<AdT> config) {
        this.requests = requests;
        this.config = config;
    }
}
