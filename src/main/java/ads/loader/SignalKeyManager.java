/*
 * A mutable holder for the token and four companion strings that a token task writes. The fields
 * are public, so callers read keys.token directly after fetchSignal. The setters only assign and
 * check nothing.
 */
package ads.loader;

public class SignalKeyManager {

    public String token;
    public String metadata;
    public String attributes;
    public String extras;
    public String options;

    public void setToken(String token) {
        this.token = token;
    }

    public void setMetadata(String metadata) {
        this.metadata = metadata;
    }

    public void setAttributes(String attributes) {
        this.attributes = attributes;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    public void setOptions(String options) {
        this.options = options;
    }
}
