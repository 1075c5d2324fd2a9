/*
 * An empty listener marker, typed by the ad content its loader yields.
 */
package ads.loader;

public interface AdLoaderListener<AdT extends AdContent> {}
