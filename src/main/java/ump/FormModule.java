/*
 * Holds five providers that are fixed at construction and never called here. Each value is
 * therefore produced only when a consumer calls get() on its provider. Whether that call returns a
 * new object or the same one each time is up to the provider.
 */
package ump;

/** Providers of a Context, a Handler, an Executor, the consent info and a WebView. */
public final class FormModule {
    public final ValueProvider contextProvider;
    public final ValueProvider handlerProvider;
    public final ValueProvider executorProvider;
    public final ValueProvider consentProvider;
    public final ValueProvider webViewProvider;

    public FormModule(ValueProvider contextProvider, ValueProvider handlerProvider,
            ValueProvider executorProvider, ValueProvider consentProvider, ValueProvider webViewProvider) {
        this.contextProvider = contextProvider;
        this.handlerProvider = handlerProvider;
        this.executorProvider = executorProvider;
        this.consentProvider = consentProvider;
        this.webViewProvider = webViewProvider;
    }
}
