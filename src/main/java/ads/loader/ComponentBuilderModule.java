/*
 * Supplies a new ComponentBuilder on every call and never shares one.
 */
package ads.loader;

public final class ComponentBuilderModule {

    public static ads.client.ComponentBuilder provideBuilder() {
        return new ads.client.ComponentBuilder();
    }
}
