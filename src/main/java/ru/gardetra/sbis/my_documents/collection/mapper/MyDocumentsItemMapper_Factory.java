/*
 * Supplies MyDocumentsItemMapper instances to Dagger's object graph by holding three providers and
 * resolving them into constructor arguments on demand. The create method wraps the providers, get
 * pulls one value from each, and newInstance performs the actual construction, so both paths end
 * in the same constructor call.
 */
package ru.gardetra.sbis.my_documents.collection.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.my_documents.di.MyDocsDocflowApiContainerProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyDocumentsItemMapper_Factory implements Factory<MyDocumentsItemMapper> {
  /**
   * Each provider is resolved lazily, only when get runs, so dependency lifetimes follow whatever
   * the providers themselves return.
   */
  private final Provider<MyDocsListMapper> mapperProvider;

  private final Provider<MyDocsDocflowApiContainerProvider> docflowApiContainerProvider;

  private final Provider<OpenDocDetailsAction> openDetailsProvider;

  public MyDocumentsItemMapper_Factory(Provider<MyDocsListMapper> mapperProvider,
      Provider<MyDocsDocflowApiContainerProvider> docflowApiContainerProvider,
      Provider<OpenDocDetailsAction> openDetailsProvider) {
    this.mapperProvider = mapperProvider;
    this.docflowApiContainerProvider = docflowApiContainerProvider;
    this.openDetailsProvider = openDetailsProvider;
  }

  @Override
  public MyDocumentsItemMapper get() {
    // Builds a fresh mapper on every call.
    return newInstance(mapperProvider.get(), docflowApiContainerProvider.get(), openDetailsProvider.get());
  }

  /**
   * Only stores the providers; no dependency is resolved until get.
   */
  public static MyDocumentsItemMapper_Factory create(Provider<MyDocsListMapper> mapperProvider,
      Provider<MyDocsDocflowApiContainerProvider> docflowApiContainerProvider,
      Provider<OpenDocDetailsAction> openDetailsProvider) {
    return new MyDocumentsItemMapper_Factory(mapperProvider, docflowApiContainerProvider, openDetailsProvider);
  }

  /**
   * Builds directly from ready objects, skipping the providers entirely.
   */
  public static MyDocumentsItemMapper newInstance(MyDocsListMapper mapper,
      MyDocsDocflowApiContainerProvider docflowApiContainerProvider,
      OpenDocDetailsAction openDetails) {
    return new MyDocumentsItemMapper(mapper, docflowApiContainerProvider, openDetails);
  }
}
