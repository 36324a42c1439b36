/*
 * Produces the DocumentViewModel. get() resolves the DocumentFragment and a ViewModelFactory and
 * lets DocumentFragmentModule.provideViewModel combine them. The ViewModelFactory type is the one
 * the view-model-factory factory builds, and that factory's inputs are the data source,
 * dependency, clipboard manager and items provider.
 */
package ru.gardetra.sbis.document.impl.ui.document;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Фабрика {@link DocumentViewModel} из {@link DocumentFragmentModule}.
 */
@ScopeMetadata("ru.gardetra.sbis.tasks.shared.impl.ScreenScope")
@QualifierMetadata
@DaggerGenerated
public final class DocumentFragmentModule_ProvideViewModelFactory implements Factory<DocumentViewModel> {
  private final DocumentFragmentModule module;

  private final Provider<DocumentFragment> fragmentProvider;

  /**
   * Provider of the factory that builds the view model. It is queried on every get(), and this
   * class does not hold on to the result.
   */
  private final Provider<ViewModelFactory> factoryProvider;

  public DocumentFragmentModule_ProvideViewModelFactory(DocumentFragmentModule module,
      Provider<DocumentFragment> fragmentProvider, Provider<ViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public DocumentViewModel get() {
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static DocumentFragmentModule_ProvideViewModelFactory create(
      DocumentFragmentModule module, Provider<DocumentFragment> fragmentProvider,
      Provider<ViewModelFactory> factoryProvider) {
    return new DocumentFragmentModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static DocumentViewModel provideViewModel(DocumentFragmentModule module,
      DocumentFragment fragment, ViewModelFactory factory) {
    // A null view model from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideViewModel(fragment, factory));
  }
}
