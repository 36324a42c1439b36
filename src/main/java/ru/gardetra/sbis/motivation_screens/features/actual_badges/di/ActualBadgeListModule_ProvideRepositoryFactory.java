/*
 * Wraps ActualBadgeListModule.provideRepository as a Factory of ActualBadgeListRepository,
 * gathering the three repository inputs from providers before calling the module. The inputs are
 * the MotivationController and PermissionController dependency providers and the
 * ActualBadgeListMapper, each resolved when get runs. In the component the three input providers
 * and this factory are all wrapped in DoubleCheck, so the repository and its inputs are built at
 * most once per component.
 */
package ru.gardetra.sbis.motivation_screens.features.actual_badges.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.motivation.generated.MotivationController;
import ru.gardetra.sbis.motivation.generated.PermissionController;
import ru.gardetra.sbis.motivation_screens.features.actual_badges.data.ActualBadgeListRepository;
import ru.gardetra.sbis.motivation_screens.features.actual_badges.presentation.ActualBadgeListMapper;

/**
 * Генерируемая Dagger фабрика для {@code ru.gardetra.sbis.motivation_screens.features.actual_badges.di.ActualBadgeListModule.provideRepository}.
 *
 * @see ActualBadgeListModule#provideRepository(DependencyProvider, DependencyProvider, ActualBadgeListMapper)
 */
@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.actual_badges.di.ActualBadgeListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActualBadgeListModule_ProvideRepositoryFactory implements Factory<ActualBadgeListRepository> {
  private final ActualBadgeListModule module;

  // Holds two layers: the outer Provider is resolved here, while the inner DependencyProvider is
  // passed to the module untouched.
  private final Provider<DependencyProvider<MotivationController>> controllerProvider;

  private final Provider<DependencyProvider<PermissionController>> permissionControllerProvider;

  private final Provider<ActualBadgeListMapper> mapperProvider;

  public ActualBadgeListModule_ProvideRepositoryFactory(ActualBadgeListModule module,
      Provider<DependencyProvider<MotivationController>> controllerProvider,
      Provider<DependencyProvider<PermissionController>> permissionControllerProvider,
      Provider<ActualBadgeListMapper> mapperProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
    this.permissionControllerProvider = permissionControllerProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ActualBadgeListRepository get() {
    // Inputs are resolved in the order controller, permission controller, mapper, and a failure in
    // any of them aborts before the module method is called.
    return provideRepository(module, controllerProvider.get(), permissionControllerProvider.get(), mapperProvider.get());
  }

  /**
   * {@link Factory} для создания экземпляров {@code ru.gardetra.sbis.motivation_screens.features.actual_badges.di.ActualBadgeListModule.provideRepository}
   */
  public static ActualBadgeListModule_ProvideRepositoryFactory create(ActualBadgeListModule module,
      Provider<DependencyProvider<MotivationController>> controllerProvider,
      Provider<DependencyProvider<PermissionController>> permissionControllerProvider,
      Provider<ActualBadgeListMapper> mapperProvider) {
    return new ActualBadgeListModule_ProvideRepositoryFactory(module, controllerProvider, permissionControllerProvider, mapperProvider);
  }

  /**
   * Получает объект из модуля и проверяет, что он не null.
   */
  public static ActualBadgeListRepository provideRepository(ActualBadgeListModule instance,
      DependencyProvider<MotivationController> controllerProvider,
      DependencyProvider<PermissionController> permissionControllerProvider,
      ActualBadgeListMapper mapper) {
    // In this method the parameters named controllerProvider and permissionControllerProvider are
    // already unwrapped DependencyProvider values, not Dagger providers; a null repository from
    // the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(controllerProvider, permissionControllerProvider, mapper));
  }
}
