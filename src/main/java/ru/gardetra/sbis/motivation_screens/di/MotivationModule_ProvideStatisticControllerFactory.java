/*
 * Wraps the module's statistics controller binding as a Factory recorded under MotivationScope.
 * get calls the module on every request, so the single shared instance that the scope implies
 * comes from a cache around this factory, such as DoubleCheck in the motivation component.
 */
package ru.gardetra.sbis.motivation_screens.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.motivation.generated.StatisticsController;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.motivation_screens.di.MotivationScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MotivationModule_ProvideStatisticControllerFactory implements Factory<DependencyProvider<StatisticsController>> {
  private final MotivationModule module;

  public MotivationModule_ProvideStatisticControllerFactory(MotivationModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<StatisticsController> get() {
    return provideStatisticController(module);
  }

  public static MotivationModule_ProvideStatisticControllerFactory create(
      MotivationModule module) {
    return new MotivationModule_ProvideStatisticControllerFactory(module);
  }

  public static DependencyProvider<StatisticsController> provideStatisticController(
      MotivationModule instance) {
    // A null from the module is rejected with NullPointerException, because this binding is not
    // declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideStatisticController());
  }
}
