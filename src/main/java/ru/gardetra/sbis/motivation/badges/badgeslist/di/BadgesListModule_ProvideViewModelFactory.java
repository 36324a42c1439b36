/*
 * Builds the badges list view model by fetching the fragment and a BadgesListVMFactory from their
 * providers and handing both to BadgesListModule.provideViewModel, which must not return null. The
 * component wraps this factory in DoubleCheck and installs it as the delegate behind the view
 * model provider. The stub, error and filter-stub handler factories already hold that provider, so
 * installing it closes the cycle between the view model and its handlers.
 */
package ru.gardetra.sbis.motivation.badges.badgeslist.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.badges.badgeslist.presentation.ui.BadgesListFragment;
import ru.gardetra.sbis.motivation.badges.badgeslist.presentation.ui.BadgesListViewModel;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BadgesListModule_ProvideViewModelFactory implements Factory<BadgesListViewModel> {
  private final BadgesListModule module;

  private final Provider<BadgesListFragment> fragmentProvider;

  private final Provider<BadgesListVMFactory> factoryProvider;

  public BadgesListModule_ProvideViewModelFactory(BadgesListModule module,
      Provider<BadgesListFragment> fragmentProvider, Provider<BadgesListVMFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public BadgesListViewModel get() {
    // Both dependencies are fetched on every get, and the component's BadgesListVMFactory provider
    // is not scoped, so each call receives a new factory object.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static BadgesListModule_ProvideViewModelFactory create(BadgesListModule module,
      Provider<BadgesListFragment> fragmentProvider, Provider<BadgesListVMFactory> factoryProvider) {
    return new BadgesListModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static BadgesListViewModel provideViewModel(BadgesListModule instance,
      BadgesListFragment fragment, BadgesListVMFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, factory));
  }
}
