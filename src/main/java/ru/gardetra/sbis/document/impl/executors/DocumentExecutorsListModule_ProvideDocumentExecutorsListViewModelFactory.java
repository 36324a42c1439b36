/*
 * Builds the DocumentExecutorsListViewModel by handing the fragment and a
 * DocumentExecutorsListViewModelFactory to DocumentExecutorsListModule. get resolves both
 * providers and goes through the static provideDocumentExecutorsListViewModel. That method
 * forwards to the module and fails on a null result. No instance is kept between calls.
 */
package ru.gardetra.sbis.document.impl.executors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The ScreenScope marker is recorded only; get still creates through the module each time, so
 * scoping relies on the wrapping component.
 */
@ScopeMetadata("ru.gardetra.sbis.document.impl.ScreenScope")
@QualifierMetadata
@DaggerGenerated
public final class DocumentExecutorsListModule_ProvideDocumentExecutorsListViewModelFactory implements Factory<DocumentExecutorsListViewModel> {
  private final DocumentExecutorsListModule module;

  private final Provider<DocumentExecutorsListFragment> fragmentProvider;

  private final Provider<DocumentExecutorsListViewModelFactory> factoryProvider;

  public DocumentExecutorsListModule_ProvideDocumentExecutorsListViewModelFactory(
      DocumentExecutorsListModule module, Provider<DocumentExecutorsListFragment> fragmentProvider,
      Provider<DocumentExecutorsListViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public DocumentExecutorsListViewModel get() {
    // The fragment provider is resolved before the factory provider; each get repeats both
    // lookups.
    return provideDocumentExecutorsListViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static DocumentExecutorsListModule_ProvideDocumentExecutorsListViewModelFactory create(
      DocumentExecutorsListModule module, Provider<DocumentExecutorsListFragment> fragmentProvider,
      Provider<DocumentExecutorsListViewModelFactory> factoryProvider) {
    // Only stores its arguments, so a provider that is not ready yet is not touched here.
    return new DocumentExecutorsListModule_ProvideDocumentExecutorsListViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static DocumentExecutorsListViewModel provideDocumentExecutorsListViewModel(
      DocumentExecutorsListModule instance, DocumentExecutorsListFragment fragment,
      DocumentExecutorsListViewModelFactory factory) {
    // A null view model from the module causes a NullPointerException from
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentExecutorsListViewModel(fragment, factory));
  }
}
