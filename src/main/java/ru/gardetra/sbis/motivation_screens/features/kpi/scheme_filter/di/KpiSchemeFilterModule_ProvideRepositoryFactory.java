/*
 * Turns KpiSchemeFilterModule.provideRepository into a Factory. The constructor stores the module
 * and a provider of the MotivationController dependency. get() fetches that dependency and passes
 * both to the static provideRepository, which calls the module and rejects null. In the
 * scheme-filter component both this factory and the controller provider it receives are memoized,
 * so each component builds one repository with one controller source.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.motivation.generated.MotivationController;
import ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.data.KpiSchemeFilterRepository;

@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.di.KpiSchemeFilterScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KpiSchemeFilterModule_ProvideRepositoryFactory implements Factory<KpiSchemeFilterRepository> {
  private final KpiSchemeFilterModule module;

  private final Provider<DependencyProvider<MotivationController>> controllerProvider;

  public KpiSchemeFilterModule_ProvideRepositoryFactory(KpiSchemeFilterModule module,
      Provider<DependencyProvider<MotivationController>> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public KpiSchemeFilterRepository get() {
    // The controller provider is read on each get(). When that provider is memoized, repeated
    // calls receive the same DependencyProvider instance.
    return provideRepository(module, controllerProvider.get());
  }

  public static KpiSchemeFilterModule_ProvideRepositoryFactory create(
      KpiSchemeFilterModule module,
      Provider<DependencyProvider<MotivationController>> controllerProvider) {
    return new KpiSchemeFilterModule_ProvideRepositoryFactory(module, controllerProvider);
  }

  public static KpiSchemeFilterRepository provideRepository(KpiSchemeFilterModule instance,
      DependencyProvider<MotivationController> controller) {
    // Throws NullPointerException if the module returns null for the repository, before the value
    // reaches any store factory.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(controller));
  }
}
