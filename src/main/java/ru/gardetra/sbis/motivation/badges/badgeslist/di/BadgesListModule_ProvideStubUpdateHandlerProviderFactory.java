/*
 * Supplies the badges list's StubUpdateHandler by passing the view model from modelProvider to
 * BadgesListModule.provideStubUpdateHandlerProvider and rejecting a null result. The component
 * wraps this factory in DoubleCheck, so one component builds the handler only once. The view model
 * is pulled only at that first get, which lets the component pass in a view model provider whose
 * real source is installed later.
 */
package ru.gardetra.sbis.motivation.badges.badgeslist.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.badges.badgeslist.presentation.ui.BadgesListViewModel;
import ru.gardetra.sbis.motivation.feature.common.handlers.StubUpdateHandler;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BadgesListModule_ProvideStubUpdateHandlerProviderFactory implements Factory<StubUpdateHandler> {
  private final BadgesListModule module;

  private final Provider<BadgesListViewModel> modelProvider;

  public BadgesListModule_ProvideStubUpdateHandlerProviderFactory(BadgesListModule module,
      Provider<BadgesListViewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StubUpdateHandler get() {
    // Resolves the view model on each call rather than in the constructor, because the provider
    // may still be an unset delegate when this object is built.
    return provideStubUpdateHandlerProvider(module, modelProvider.get());
  }

  public static BadgesListModule_ProvideStubUpdateHandlerProviderFactory create(
      BadgesListModule module, Provider<BadgesListViewModel> modelProvider) {
    return new BadgesListModule_ProvideStubUpdateHandlerProviderFactory(module, modelProvider);
  }

  public static StubUpdateHandler provideStubUpdateHandlerProvider(BadgesListModule instance,
      BadgesListViewModel model) {
    // A null return from the module method raises NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideStubUpdateHandlerProvider(model));
  }
}
