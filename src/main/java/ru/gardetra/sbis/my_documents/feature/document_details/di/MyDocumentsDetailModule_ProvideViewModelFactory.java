/*
 * Obtains the detail screen's view model from the module, given the fragment and a
 * MyDocumentsDetailVMFactory from this same package. get() resolves both providers, and the static
 * provideViewModel forwards them with a null check on the result. The view model type returned
 * here is the one MyDocumentsDetailModule_ProvideOpenCloseCommandFactory receives as a provider.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.MyDocumentsDetailFragment;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.MyDocumentsDetailViewModel;

/**
 * Фабрика для {@link MyDocumentsDetailViewModel}.
 */
@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyDocumentsDetailModule_ProvideViewModelFactory implements Factory<MyDocumentsDetailViewModel> {
  private final MyDocumentsDetailModule module;

  private final Provider<MyDocumentsDetailFragment> fragmentProvider;

  // MyDocumentsDetailVMFactory sits in this package, which is why it has no import.
  private final Provider<MyDocumentsDetailVMFactory> factoryProvider;

  public MyDocumentsDetailModule_ProvideViewModelFactory(MyDocumentsDetailModule module,
      Provider<MyDocumentsDetailFragment> fragmentProvider,
      Provider<MyDocumentsDetailVMFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MyDocumentsDetailViewModel get() {
    // The fragment is resolved before the factory; nothing is kept, so each get() runs the module
    // method again.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static MyDocumentsDetailModule_ProvideViewModelFactory create(
      MyDocumentsDetailModule module, Provider<MyDocumentsDetailFragment> fragmentProvider,
      Provider<MyDocumentsDetailVMFactory> factoryProvider) {
    return new MyDocumentsDetailModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static MyDocumentsDetailViewModel provideViewModel(MyDocumentsDetailModule module,
      MyDocumentsDetailFragment fragment, MyDocumentsDetailVMFactory factory) {
    // A null from the module becomes a NullPointerException here rather than reaching the
    // fragment.
    return Preconditions.checkNotNullFromProvides(module.provideViewModel(fragment, factory));
  }
}
