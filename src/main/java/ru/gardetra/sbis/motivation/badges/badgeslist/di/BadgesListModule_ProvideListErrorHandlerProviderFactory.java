/*
 * Creates the ListErrorHandler for the badges list from a BadgesListViewModel via
 * BadgesListModule.provideListErrorHandlerProvider. The handler is one of the three dependencies
 * of BadgesListModule_ProvideStubContentProviderFactory. That factory receives it wrapped in a
 * provider, so resolving the handler is left to the module code there.
 */
package ru.gardetra.sbis.motivation.badges.badgeslist.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.badges.badgeslist.presentation.ui.BadgesListViewModel;
import ru.gardetra.sbis.motivation.feature.common.handlers.ListErrorHandler;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BadgesListModule_ProvideListErrorHandlerProviderFactory implements Factory<ListErrorHandler> {
  private final BadgesListModule module;

  private final Provider<BadgesListViewModel> modelProvider;

  public BadgesListModule_ProvideListErrorHandlerProviderFactory(BadgesListModule module,
      Provider<BadgesListViewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ListErrorHandler get() {
    // The view model is resolved before the module method runs, so a failure in its provider stops
    // the handler from being built.
    return provideListErrorHandlerProvider(module, modelProvider.get());
  }

  public static BadgesListModule_ProvideListErrorHandlerProviderFactory create(
      BadgesListModule module, Provider<BadgesListViewModel> modelProvider) {
    return new BadgesListModule_ProvideListErrorHandlerProviderFactory(module, modelProvider);
  }

  public static ListErrorHandler provideListErrorHandlerProvider(BadgesListModule instance,
      BadgesListViewModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideListErrorHandlerProvider(model));
  }
}
