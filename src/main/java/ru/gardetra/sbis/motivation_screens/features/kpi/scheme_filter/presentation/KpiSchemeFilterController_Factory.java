/*
 * Builds a KpiSchemeFilterController for a KpiSchemeFilterFragment that the caller supplies at
 * call time. The view factory, store factory and scheme updater come from injected providers
 * instead. Construction and create only store the three providers, so nothing is resolved until
 * get runs. Each get call asks every provider once and builds a new controller, so whether the
 * three dependencies are shared across controllers depends only on how those providers behave.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.KpiSchemeFilterFragment;
import ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.contract.SchemeUpdater;
import ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.presentation.view.KpiSchemeFilterView;
import ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.store.KpiSchemeFilterStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KpiSchemeFilterController_Factory {
  private final Provider<KpiSchemeFilterView.Factory> viewFactoryProvider;

  private final Provider<KpiSchemeFilterStoreFactory> storeFactoryProvider;

  private final Provider<SchemeUpdater.Provider> schemeUpdaterProvider;

  /**
   * The three providers are stored without null checks; a null provider only fails later, when get
   * dereferences it.
   */
  public KpiSchemeFilterController_Factory(
      Provider<KpiSchemeFilterView.Factory> viewFactoryProvider,
      Provider<KpiSchemeFilterStoreFactory> storeFactoryProvider,
      Provider<SchemeUpdater.Provider> schemeUpdaterProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.schemeUpdaterProvider = schemeUpdaterProvider;
  }

  public static KpiSchemeFilterController_Factory create(
      Provider<KpiSchemeFilterView.Factory> viewFactoryProvider,
      Provider<KpiSchemeFilterStoreFactory> storeFactoryProvider,
      Provider<SchemeUpdater.Provider> schemeUpdaterProvider) {
    return new KpiSchemeFilterController_Factory(viewFactoryProvider, storeFactoryProvider, schemeUpdaterProvider);
  }

  /**
   * Lets a caller that already holds resolved dependencies build a controller directly, without
   * going through providers.
   */
  public static KpiSchemeFilterController newInstance(KpiSchemeFilterFragment root,
      KpiSchemeFilterView.Factory viewFactory, KpiSchemeFilterStoreFactory storeFactory,
      SchemeUpdater.Provider schemeUpdater) {
    return new KpiSchemeFilterController(root, viewFactory, storeFactory, schemeUpdater);
  }

  /**
   * The fragment cannot come from a provider here, so it is the only argument; the provider
   * lookups run in view, store, updater order.
   */
  public KpiSchemeFilterController get(KpiSchemeFilterFragment root) {
    return newInstance(root, viewFactoryProvider.get(), storeFactoryProvider.get(), schemeUpdaterProvider.get());
  }
}
