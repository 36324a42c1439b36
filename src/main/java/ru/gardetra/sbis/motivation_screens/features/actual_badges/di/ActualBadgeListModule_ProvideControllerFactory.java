/*
 * Exposes ActualBadgeListModule.provideController as a Factory of
 * DependencyProvider<MotivationController>, which calls the module method each time get runs and
 * rejects a null result. The scope metadata names ActualBadgeListScope, but this class does no
 * caching itself; the component wraps it in DoubleCheck, so the module method runs at most once
 * per component.
 */
package ru.gardetra.sbis.motivation_screens.features.actual_badges.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.motivation.generated.MotivationController;

/**
 * Генерируемая Dagger фабрика для {@code ru.gardetra.sbis.motivation_screens.features.actual_badges.di.ActualBadgeListModule.provideController}.
 *
 * @see ActualBadgeListModule#provideController()
 */
@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.actual_badges.di.ActualBadgeListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActualBadgeListModule_ProvideControllerFactory implements Factory<DependencyProvider<MotivationController>> {
  private final ActualBadgeListModule module;

  public ActualBadgeListModule_ProvideControllerFactory(ActualBadgeListModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<MotivationController> get() {
    // Routes through the static provideController, so the component and this instance go through
    // the same null check.
    return provideController(module);
  }

  /**
   * {@link Factory} для создания экземпляров {@code ru.gardetra.sbis.motivation_screens.features.actual_badges.di.ActualBadgeListModule.provideController}
   */
  public static ActualBadgeListModule_ProvideControllerFactory create(
      ActualBadgeListModule module) {
    return new ActualBadgeListModule_ProvideControllerFactory(module);
  }

  /**
   * Получает объект из модуля и проверяет, что он не null.
   */
  public static DependencyProvider<MotivationController> provideController(
      ActualBadgeListModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
    // DependencyProvider cannot reach the repository through this path.
    return Preconditions.checkNotNullFromProvides(instance.provideController());
  }
}
