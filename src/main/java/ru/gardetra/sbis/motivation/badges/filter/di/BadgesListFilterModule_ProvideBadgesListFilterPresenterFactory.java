/*
 * Adapts BadgesListFilterModule.provideBadgesListFilterPresenter to Dagger's Factory interface for
 * the badges list filter presenter. get() resolves the filter params, interactor, UI filter helper
 * and RxBus providers and hands them, with the module, to the static helper, which calls the
 * module method and rejects a null result. The module is held directly rather than through a
 * provider, so every call reuses the same module object.
 */
package ru.gardetra.sbis.motivation.badges.filter.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.motivation.badges.filter.domain.BadgesFilterInteractor;
import ru.gardetra.sbis.motivation.badges.filter.presentation.BadgesListFilterContract;
import ru.gardetra.sbis.motivation.badges.filter.settings.ActualFilterParams;
import ru.gardetra.sbis.motivation.badges.filter.settings.BadgesUIFilterHelper;

/**
 * Records BadgesListFilterScope for the module method; this factory does no caching itself, and
 * the single instance per component comes from the DoubleCheck wrapper the component puts around
 * it.
 */
@ScopeMetadata("ru.gardetra.sbis.motivation.badges.filter.di.BadgesListFilterScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BadgesListFilterModule_ProvideBadgesListFilterPresenterFactory implements Factory<BadgesListFilterContract.Presenter> {
  private final BadgesListFilterModule module;

  private final Provider<ActualFilterParams> actualFilterParamsProvider;

  private final Provider<BadgesFilterInteractor> interactorProvider;

  private final Provider<BadgesUIFilterHelper> filterProvider;

  private final Provider<RxBus> busProvider;

  public BadgesListFilterModule_ProvideBadgesListFilterPresenterFactory(
      BadgesListFilterModule module, Provider<ActualFilterParams> actualFilterParamsProvider,
      Provider<BadgesFilterInteractor> interactorProvider,
      Provider<BadgesUIFilterHelper> filterProvider, Provider<RxBus> busProvider) {
    this.module = module;
    this.actualFilterParamsProvider = actualFilterParamsProvider;
    this.interactorProvider = interactorProvider;
    this.filterProvider = filterProvider;
    this.busProvider = busProvider;
  }

  @Override
  public BadgesListFilterContract.Presenter get() {
    // Every provider is read on each call; in the component the interactor and helper providers
    // are DoubleCheck-wrapped, so repeated calls pass the same instances.
    return provideBadgesListFilterPresenter(module, actualFilterParamsProvider.get(), interactorProvider.get(), filterProvider.get(), busProvider.get());
  }

  public static BadgesListFilterModule_ProvideBadgesListFilterPresenterFactory create(
      BadgesListFilterModule module, Provider<ActualFilterParams> actualFilterParamsProvider,
      Provider<BadgesFilterInteractor> interactorProvider,
      Provider<BadgesUIFilterHelper> filterProvider, Provider<RxBus> busProvider) {
    return new BadgesListFilterModule_ProvideBadgesListFilterPresenterFactory(module, actualFilterParamsProvider, interactorProvider, filterProvider, busProvider);
  }

  public static BadgesListFilterContract.Presenter provideBadgesListFilterPresenter(
      BadgesListFilterModule instance, ActualFilterParams actualFilterParams,
      BadgesFilterInteractor interactor, BadgesUIFilterHelper filter, RxBus bus) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null presenter never enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideBadgesListFilterPresenter(actualFilterParams, interactor, filter, bus));
  }
}
