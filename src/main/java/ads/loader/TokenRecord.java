/*
 * A token plus four companion strings, as in SignalKeyManager; the constructor sets only the
 * token.
 */
package ads.loader;

public final class TokenRecord {

    public String token;
    public String metadata;
    public String attributes;
    public String extras;
    public String options;

    public TokenRecord(String token) {
        this.token = token;
    }
}
