/*
 * Exposes ActualBadgeListModule.providePermissionController as a Factory of
 * DependencyProvider<PermissionController>. Each get calls the module method again and rejects
 * null; in the component this factory is wrapped in DoubleCheck, so one instance is shared per
 * component and is passed on to the repository factory.
 */
package ru.gardetra.sbis.motivation_screens.features.actual_badges.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.motivation.generated.PermissionController;

/**
 * Генерируемая Dagger фабрика для {@code ru.gardetra.sbis.motivation_screens.features.actual_badges.di.ActualBadgeListModule.providePermissionController}.
 *
 * @see ActualBadgeListModule#providePermissionController()
 */
@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.actual_badges.di.ActualBadgeListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActualBadgeListModule_ProvidePermissionControllerFactory implements Factory<DependencyProvider<PermissionController>> {
  private final ActualBadgeListModule module;

  public ActualBadgeListModule_ProvidePermissionControllerFactory(ActualBadgeListModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<PermissionController> get() {
    // Delegates to the static method so that direct callers and the component share the same null
    // check.
    return providePermissionController(module);
  }

  /**
   * {@link Factory} для создания экземпляров {@code ru.gardetra.sbis.motivation_screens.features.actual_badges.di.ActualBadgeListModule.providePermissionController}
   */
  public static ActualBadgeListModule_ProvidePermissionControllerFactory create(
      ActualBadgeListModule module) {
    return new ActualBadgeListModule_ProvidePermissionControllerFactory(module);
  }

  /**
   * Получает объект из модуля и проверяет, что он не null.
   */
  public static DependencyProvider<PermissionController> providePermissionController(
      ActualBadgeListModule instance) {
    // A null DependencyProvider from the module causes a NullPointerException here, before the
    // repository factory ever sees it.
    return Preconditions.checkNotNullFromProvides(instance.providePermissionController());
  }
}
