/*
 * Supplies the EntryViewModel by handing the current EntryFragment and an EntryViewModelFactory to
 * EntryModule.provideViewModel. The factory input has the type that EntryViewModelFactory_Factory
 * builds. Resolving this binding through get() therefore first resolves the fragment, then the
 * factory with all of its own dependencies, and only then runs the module method.
 */
package ru.gardetra.sbis.login.entry.presentation.mainscreen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.entry.presentation.mainscreen.view.EntryFragment;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.EntryViewModel;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class EntryModule_ProvideViewModelFactory implements Factory<EntryViewModel> {
  private final EntryModule module;

  private final Provider<EntryFragment> fragmentProvider;

  private final Provider<EntryViewModelFactory> factoryProvider;

  public EntryModule_ProvideViewModelFactory(EntryModule module,
      Provider<EntryFragment> fragmentProvider,
      Provider<EntryViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public EntryViewModel get() {
    // The fragment is resolved before the factory, and this class caches neither.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static EntryModule_ProvideViewModelFactory create(EntryModule module,
      Provider<EntryFragment> fragmentProvider,
      Provider<EntryViewModelFactory> factoryProvider) {
    return new EntryModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static EntryViewModel provideViewModel(EntryModule instance, EntryFragment fragment,
      EntryViewModelFactory factory) {
    // A null view model from the module ends in a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, factory));
  }
}
