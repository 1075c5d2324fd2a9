/*
 * A marker for ad formats; any object, such as an enum constant, can be a key.
 */
package ads.loader;

public interface AdFormatKey {}
