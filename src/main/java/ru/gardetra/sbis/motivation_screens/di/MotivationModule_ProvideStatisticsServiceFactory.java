/*
 * Builds the motivation statistics service in MotivationScope from the module and a statistics
 * controller provider. get first resolves the controller through that provider, then hands it to
 * the module's provideStatisticsService and null-checks the result. In the motivation component
 * the controller provider passed in is already cached, so each service built there sees the same
 * controller.
 */
package ru.gardetra.sbis.motivation_screens.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.motivation.generated.StatisticsController;
import ru.gardetra.sbis.motivation_decl.features.common.MotivationStatisticsService;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.motivation_screens.di.MotivationScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MotivationModule_ProvideStatisticsServiceFactory implements Factory<MotivationStatisticsService> {
  private final MotivationModule module;

  private final Provider<DependencyProvider<StatisticsController>> controllerProvider;

  public MotivationModule_ProvideStatisticsServiceFactory(MotivationModule module,
      Provider<DependencyProvider<StatisticsController>> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public MotivationStatisticsService get() {
    // The controller is resolved at get time, not at construction, so creating this factory never
    // triggers controller creation.
    return provideStatisticsService(module, controllerProvider.get());
  }

  public static MotivationModule_ProvideStatisticsServiceFactory create(MotivationModule module,
      Provider<DependencyProvider<StatisticsController>> controllerProvider) {
    return new MotivationModule_ProvideStatisticsServiceFactory(module, controllerProvider);
  }

  public static MotivationStatisticsService provideStatisticsService(MotivationModule instance,
      DependencyProvider<StatisticsController> controller) {
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideStatisticsService(controller));
  }
}
