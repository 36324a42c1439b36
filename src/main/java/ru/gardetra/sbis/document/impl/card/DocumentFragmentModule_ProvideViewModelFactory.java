/*
 * Supplies the DocumentViewModel for a DocumentFragment by passing the fragment and a
 * ViewModelFactory to DocumentFragmentModule.provideViewModel. By type, the ViewModelFactory input
 * matches what DocumentFragmentModule_ProvideViewModelFactoryFactory returns. get() resolves the
 * fragment and then the factory on each call and delegates to the static helper.
 */
package ru.gardetra.sbis.document.impl.card;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.document.impl.ScreenScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentFragmentModule_ProvideViewModelFactory implements Factory<DocumentViewModel> {
  private final DocumentFragmentModule module;

  private final Provider<DocumentFragment> fragmentProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  public DocumentFragmentModule_ProvideViewModelFactory(DocumentFragmentModule module,
      Provider<DocumentFragment> fragmentProvider, Provider<ViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public DocumentViewModel get() {
    // Fragment first, factory second: both providers are invoked on every call, in argument order.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static DocumentFragmentModule_ProvideViewModelFactory create(
      DocumentFragmentModule module, Provider<DocumentFragment> fragmentProvider,
      Provider<ViewModelFactory> factoryProvider) {
    return new DocumentFragmentModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static DocumentViewModel provideViewModel(DocumentFragmentModule module,
      DocumentFragment fragment, ViewModelFactory factory) {
    // A null view model from the module results in a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(module.provideViewModel(fragment, factory));
  }
}
