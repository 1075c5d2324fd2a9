/*
 * Callback that reports any failure, with its tag, to the client error reporter and ignores
 * successful results.
 */
package ads.loader;

public final class TagErrorListener implements ErrorCallback<Object> {
    
    public final String tag;
    
    public TagErrorListener(String tag) {
        this.tag = tag;
    }

    @Override
    public final void onFailure(Throwable t) {
        ads.client.ClientServices.getErrorReporter().report(t, this.tag);
    }

    @Override
    public final void onSuccess(Object o) {}
}
