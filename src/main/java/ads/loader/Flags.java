/*
 * Declares two flags: an enable switch that defaults to true, and a public key string.
 */
package ads.loader;

public final class Flags {

    public static final Flag<Boolean> adShieldInitializeEnabled = new Flag<>(true);
    public static final Flag<String> p2kPublicKey = new Flag<>("");
}
