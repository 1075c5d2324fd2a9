/*
 * An empty class; ComponentBuilderModule makes a new one on each call.
 */
package ads.client;

public final class ComponentBuilder {}
