/*
 * Exposes KpiSchemeFilterModule.provideController() as a Factory of
 * DependencyProvider<MotivationController>. get() forwards to the static provideController, which
 * calls the module method and rejects a null result. The scheme-filter component wraps this
 * factory in DoubleCheck, so the module method runs once per component.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.motivation.generated.MotivationController;

@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.di.KpiSchemeFilterScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KpiSchemeFilterModule_ProvideControllerFactory implements Factory<DependencyProvider<MotivationController>> {
  private final KpiSchemeFilterModule module;

  public KpiSchemeFilterModule_ProvideControllerFactory(KpiSchemeFilterModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<MotivationController> get() {
    return provideController(module);
  }

  public static KpiSchemeFilterModule_ProvideControllerFactory create(
      KpiSchemeFilterModule module) {
    return new KpiSchemeFilterModule_ProvideControllerFactory(module);
  }

  public static DependencyProvider<MotivationController> provideController(
      KpiSchemeFilterModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null dependency never reaches the repository.
    return Preconditions.checkNotNullFromProvides(instance.provideController());
  }
}
