/*
 * Wraps the request sources, format and context, that one loader uses.
 */
package ads.loader;

public final class AdRequestHolder {

    public final RequestSources sources;

    public AdRequestHolder(RequestSources sources) {
        this.sources = sources;
    }
}
