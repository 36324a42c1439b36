/*
 * Adapts KpiSchemeFilterController_Factory to the component's Injector interface. inject(fragment)
 * passes the fragment to the factory's get(fragment) and returns the resulting controller. The two
 * static methods each wrap one new adapter in an InstanceFactory and differ only in which Provider
 * type they return.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.KpiSchemeFilterFragment;
import ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.presentation.KpiSchemeFilterController;
import ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.presentation.KpiSchemeFilterController_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KpiSchemeFilterComponent_Injector_Impl implements KpiSchemeFilterComponent.Injector {
  private final KpiSchemeFilterController_Factory delegateFactory;

  public KpiSchemeFilterComponent_Injector_Impl(KpiSchemeFilterController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public KpiSchemeFilterController inject(KpiSchemeFilterFragment fragment) {
    // The fragment's fields are not set here. The delegate builds a controller from the fragment,
    // and that controller is returned to the caller.
    return delegateFactory.get(fragment);
  }

  public static Provider<KpiSchemeFilterComponent.Injector> create(
      KpiSchemeFilterController_Factory delegateFactory) {
    return InstanceFactory.create(new KpiSchemeFilterComponent_Injector_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<KpiSchemeFilterComponent.Injector> createFactoryProvider(
      KpiSchemeFilterController_Factory delegateFactory) {
    return InstanceFactory.create(new KpiSchemeFilterComponent_Injector_Impl(delegateFactory));
  }
}
