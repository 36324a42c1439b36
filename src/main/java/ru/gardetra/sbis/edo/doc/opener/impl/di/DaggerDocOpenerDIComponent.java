/*
 * Builds the module-level dependency graph for opening documents. The Factory takes the
 * attachments manager, an optional print-form card factory and the webview feature, and builds a
 * component that wires its providers once in initialize. The component then serves callers through
 * getters. The registry is built from the print-form and webview card factories. The
 * DocOpenerRegistry and DocCardFactoryProvider getters both draw from the same cached registry
 * provider. The attachments manager and webview feature are returned as passed in.
 */
package ru.gardetra.sbis.edo.doc.opener.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager;
import ru.gardetra.sbis.edo.doc.opener.impl.DocCardFactoryProvider;
import ru.gardetra.sbis.edo.doc.opener.impl.DocOpenerImpl;
import ru.gardetra.sbis.edo.doc.opener.impl.DocOpenerImpl_Factory;
import ru.gardetra.sbis.edo.doc.opener.impl.DocOpenerRegistryImpl;
import ru.gardetra.sbis.edo.doc.opener.impl.DocOpenerRegistryImpl_Factory;
import ru.gardetra.sbis.edo.doc.opener.impl.webview.WebviewDocCardFactory;
import ru.gardetra.sbis.edo.doc.opener.impl.webview.WebviewDocCardFactoryImpl;
import ru.gardetra.sbis.edo.doc.opener.impl.webview.WebviewDocCardFactoryImpl_Factory;
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener;
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpenerRegistry;
import ru.gardetra.sbis.edo_decl.doc_opener.card.factory.PrintFormDocCardFactory;
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerDocOpenerDIComponent {
  private DaggerDocOpenerDIComponent() {
  }

  public static DocOpenerDIComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements DocOpenerDIComponent.Factory {
    @Override
    public DocOpenerDIComponent create(AttachmentsLoadingManager attachmentsLoadingManager,
        PrintFormDocCardFactory printFormDocCardFactory, WebViewFeature webViewFeature) {
      // Only these two arguments are null-checked; printFormDocCardFactory may be null and is
      // wrapped with createNullable below.
      Preconditions.checkNotNull(attachmentsLoadingManager);
      Preconditions.checkNotNull(webViewFeature);
      return new DocOpenerDIComponentImpl(attachmentsLoadingManager, printFormDocCardFactory, webViewFeature);
    }
  }

  public static final class DocOpenerDIComponentImpl implements DocOpenerDIComponent {
    private final DocOpenerDIComponentImpl docOpenerDIComponentImpl = this;

    /**
     * Each Impl provider caches its implementation with SingleCheck. The matching "as" provider
     * wraps it with DoubleCheck to expose it under the interface type.
     */
    private Provider<PrintFormDocCardFactory> printFormDocCardFactoryProvider;

    private Provider<WebviewDocCardFactoryImpl> webviewDocCardFactoryImplProvider;

    private Provider<WebviewDocCardFactory> asWebviewDocCardFactoryProvider;

    private Provider<DocOpenerRegistryImpl> docOpenerRegistryImplProvider;

    private Provider<DocOpenerRegistry> asDocOpenerRegistryProvider;

    private Provider<DocOpenerImpl> docOpenerImplProvider;

    private Provider<DocOpener> asDocOpenerProvider;

    private Provider<DocCardFactoryProvider> asDocCardFactoryProvider;

    /**
     * These two are returned straight from fields rather than through providers, because nothing
     * in this graph builds from them.
     */
    private final AttachmentsLoadingManager attachmentsLoadingManager;

    private final WebViewFeature webViewFeature;

    private DocOpenerDIComponentImpl(AttachmentsLoadingManager attachmentsLoadingManagerParam,
        PrintFormDocCardFactory printFormDocCardFactoryParam,
        WebViewFeature webViewFeatureParam) {

      this.attachmentsLoadingManager = attachmentsLoadingManagerParam;
      this.webViewFeature = webViewFeatureParam;
      // initialize assigns providers in dependency order: each provider exists before it is passed
      // to a factory that needs it. Reordering these steps would pass a null provider into a
      // factory.
      initialize(attachmentsLoadingManagerParam, printFormDocCardFactoryParam, webViewFeatureParam);

    }

    private void initialize(final AttachmentsLoadingManager attachmentsLoadingManagerParam,
        final PrintFormDocCardFactory printFormDocCardFactoryParam,
        final WebViewFeature webViewFeatureParam) {
      // createNullable accepts a null factory, so the registry can receive null when no print-form
      // card factory was given.
      this.printFormDocCardFactoryProvider = InstanceFactory.createNullable(printFormDocCardFactoryParam);
      this.webviewDocCardFactoryImplProvider = SingleCheck.provider(WebviewDocCardFactoryImpl_Factory.create());
      // The raw Provider cast is needed because the inner provider is typed to the implementation,
      // while this field is typed to the interface.
      this.asWebviewDocCardFactoryProvider = DoubleCheck.provider((Provider) webviewDocCardFactoryImplProvider);
      // The registry gets the nullable print-form factory and the cached webview card factory. It
      // is built lazily on the first get of any provider over it.
      this.docOpenerRegistryImplProvider = SingleCheck.provider(DocOpenerRegistryImpl_Factory.create(printFormDocCardFactoryProvider, asWebviewDocCardFactoryProvider));
      this.asDocOpenerRegistryProvider = DoubleCheck.provider((Provider) docOpenerRegistryImplProvider);
      this.docOpenerImplProvider = SingleCheck.provider(DocOpenerImpl_Factory.create());
      this.asDocOpenerProvider = DoubleCheck.provider((Provider) docOpenerImplProvider);
      // This provider wraps the registry provider again rather than a separate implementation. The
      // registry object therefore backs both the DocOpenerRegistry and DocCardFactoryProvider
      // getters.
      this.asDocCardFactoryProvider = DoubleCheck.provider((Provider) docOpenerRegistryImplProvider);
    }

    @Override
    public AttachmentsLoadingManager getAttachmentsLoadingManager() {
      return attachmentsLoadingManager;
    }

    @Override
    public DocCardFactoryProvider getDocCardFactoryProvider() {
      // This is called by the screen-level component's delegate provider, so the screen store gets
      // the registry under this interface.
      return asDocCardFactoryProvider.get();
    }

    @Override
    public DocOpener getDocOpener() {
      // DocOpenerImpl is built with no dependencies, and later calls return the cached instance.
      return asDocOpenerProvider.get();
    }

    @Override
    public DocOpenerRegistry getDocOpenerRegistry() {
      return asDocOpenerRegistryProvider.get();
    }

    @Override
    public WebViewFeature getWebViewFeature() {
      return webViewFeature;
    }
  }
}
