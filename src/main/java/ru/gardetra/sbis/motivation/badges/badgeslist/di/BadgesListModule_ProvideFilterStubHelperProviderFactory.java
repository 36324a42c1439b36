/*
 * Produces a FilterStubHelper from the badges list view model: get() resolves a
 * BadgesListViewModel and passes it to BadgesListModule.provideFilterStubHelperProvider. The
 * result is one of the inputs that BadgesListModule_ProvideStubContentProviderFactory asks for.
 * That factory receives this binding as a provider, so it may call it later than its own get().
 */
package ru.gardetra.sbis.motivation.badges.badgeslist.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.badges.badgeslist.presentation.ui.BadgesListViewModel;
import ru.gardetra.sbis.motivation.feature.common.FilterStubHelper;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BadgesListModule_ProvideFilterStubHelperProviderFactory implements Factory<FilterStubHelper> {
  private final BadgesListModule module;

  private final Provider<BadgesListViewModel> modelProvider;

  public BadgesListModule_ProvideFilterStubHelperProviderFactory(BadgesListModule module,
      Provider<BadgesListViewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FilterStubHelper get() {
    // A view model is fetched on every call, and this class never caches either the view model or
    // the helper.
    return provideFilterStubHelperProvider(module, modelProvider.get());
  }

  public static BadgesListModule_ProvideFilterStubHelperProviderFactory create(
      BadgesListModule module, Provider<BadgesListViewModel> modelProvider) {
    return new BadgesListModule_ProvideFilterStubHelperProviderFactory(module, modelProvider);
  }

  public static FilterStubHelper provideFilterStubHelperProvider(BadgesListModule instance,
      BadgesListViewModel model) {
    // A null from the module method ends in a NullPointerException, not in a null helper.
    return Preconditions.checkNotNullFromProvides(instance.provideFilterStubHelperProvider(model));
  }
}
