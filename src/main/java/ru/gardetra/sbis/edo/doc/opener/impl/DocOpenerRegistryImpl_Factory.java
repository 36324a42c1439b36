/*
 * Dagger factory for DocOpenerRegistryImpl. It keeps providers for the print-form and webview card
 * factories, and on each get() it reads both and calls the constructor. Every call therefore
 * builds a new registry, and any reuse comes from how the binding is scoped.
 */
package ru.gardetra.sbis.edo.doc.opener.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.gardetra.sbis.edo.doc.opener.impl.webview.WebviewDocCardFactory;
import ru.gardetra.sbis.edo_decl.doc_opener.card.factory.PrintFormDocCardFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DocOpenerRegistryImpl_Factory implements Factory<DocOpenerRegistryImpl> {
  // May supply null, because the matching Kotlin constructor parameter is nullable.
  private final Provider<PrintFormDocCardFactory> printFormCardFactoryProvider;

  private final Provider<WebviewDocCardFactory> webviewDocCardFactoryProvider;

  private DocOpenerRegistryImpl_Factory(
      Provider<PrintFormDocCardFactory> printFormCardFactoryProvider,
      Provider<WebviewDocCardFactory> webviewDocCardFactoryProvider) {
    this.printFormCardFactoryProvider = printFormCardFactoryProvider;
    this.webviewDocCardFactoryProvider = webviewDocCardFactoryProvider;
  }

  @Override
  public DocOpenerRegistryImpl get() {
    return newInstance(printFormCardFactoryProvider.get(), webviewDocCardFactoryProvider.get());
  }

  // Entry point for setting up the factory, since the constructor is private.
  public static DocOpenerRegistryImpl_Factory create(
      Provider<PrintFormDocCardFactory> printFormCardFactoryProvider,
      Provider<WebviewDocCardFactory> webviewDocCardFactoryProvider) {
    return new DocOpenerRegistryImpl_Factory(printFormCardFactoryProvider, webviewDocCardFactoryProvider);
  }

  // Builds a registry from ready values without going through the providers.
  public static DocOpenerRegistryImpl newInstance(PrintFormDocCardFactory printFormCardFactory,
      WebviewDocCardFactory webviewDocCardFactory) {
    return new DocOpenerRegistryImpl(printFormCardFactory, webviewDocCardFactory);
  }
}
