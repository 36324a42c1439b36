/*
 * Produces the DocumentExecutorsListViewModelFactory by asking DocumentExecutorsListModule to
 * combine a faces repository, the fragment and a photo size. Each get() pulls all three inputs
 * from their providers in that order and hands them to the module, and a null result is rejected.
 * The Named entry in the qualifier metadata records that a javax.inject.Named-qualified binding
 * takes part here. The photo size arrives through an Integer provider.
 */
package ru.gardetra.sbis.document.impl.ui.document.executorList;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.document.decl.repository.FacesRepository;

@ScopeMetadata("ru.gardetra.sbis.tasks.shared.impl.ScreenScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentExecutorsListModule_ProvideDocumentExecutorsListViewModelFactoryFactory implements Factory<DocumentExecutorsListViewModelFactory> {
  private final DocumentExecutorsListModule module;

  private final Provider<FacesRepository> facesRepositoryProvider;

  private final Provider<DocumentExecutorsListFragment> fragmentProvider;

  // The Integer from this provider is unboxed to int when it is passed to the helper. A provider
  // that yields null therefore throws a NullPointerException inside get(), before the module is
  // reached.
  private final Provider<Integer> photoSizeProvider;

  public DocumentExecutorsListModule_ProvideDocumentExecutorsListViewModelFactoryFactory(
      DocumentExecutorsListModule module, Provider<FacesRepository> facesRepositoryProvider,
      Provider<DocumentExecutorsListFragment> fragmentProvider, Provider<Integer> photoSizeProvider) {
    this.module = module;
    this.facesRepositoryProvider = facesRepositoryProvider;
    this.fragmentProvider = fragmentProvider;
    this.photoSizeProvider = photoSizeProvider;
  }

  @Override
  public DocumentExecutorsListViewModelFactory get() {
    return provideDocumentExecutorsListViewModelFactory(module, facesRepositoryProvider.get(), fragmentProvider.get(), photoSizeProvider.get());
  }

  public static DocumentExecutorsListModule_ProvideDocumentExecutorsListViewModelFactoryFactory create(
      DocumentExecutorsListModule module, Provider<FacesRepository> facesRepositoryProvider,
      Provider<DocumentExecutorsListFragment> fragmentProvider, Provider<Integer> photoSizeProvider) {
    return new DocumentExecutorsListModule_ProvideDocumentExecutorsListViewModelFactoryFactory(module, facesRepositoryProvider, fragmentProvider, photoSizeProvider);
  }

  public static DocumentExecutorsListViewModelFactory provideDocumentExecutorsListViewModelFactory(
      DocumentExecutorsListModule instance, FacesRepository facesRepository,
      DocumentExecutorsListFragment fragment, int photoSize) {
    // A null factory returned by the module becomes a NullPointerException here rather than being
    // handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentExecutorsListViewModelFactory(facesRepository, fragment, photoSize));
  }
}
