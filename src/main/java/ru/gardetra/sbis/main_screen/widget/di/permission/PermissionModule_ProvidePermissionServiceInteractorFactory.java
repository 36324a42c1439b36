/*
 * Supplies a PermissionServiceInteractor by passing MainScreenDependency, its only input, to
 * PermissionModule.providePermissionServiceInteractor. The dependency provider is read on every
 * get(). In DaggerPermissionComponent it is an InstanceFactory over the dependency given to
 * create, so every call sees that same object. Results are not cached here; the component's
 * DoubleCheck wrapper makes the interactor single per component.
 */
package ru.gardetra.sbis.main_screen.widget.di.permission;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.main_screen.widget.MainScreenDependency;
import ru.gardetra.sbis.main_screen.widget.domain.contract.PermissionServiceInteractor;

@ScopeMetadata("ru.gardetra.sbis.main_screen.widget.di.permission.PermissionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PermissionModule_ProvidePermissionServiceInteractorFactory implements Factory<PermissionServiceInteractor> {
  private final PermissionModule module;

  private final Provider<MainScreenDependency> dependencyProvider;

  public PermissionModule_ProvidePermissionServiceInteractorFactory(PermissionModule module,
      Provider<MainScreenDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public PermissionServiceInteractor get() {
    // A null module result is rejected with a NullPointerException by checkNotNullFromProvides in
    // the static helper.
    return providePermissionServiceInteractor(module, dependencyProvider.get());
  }

  public static PermissionModule_ProvidePermissionServiceInteractorFactory create(
      PermissionModule module, Provider<MainScreenDependency> dependencyProvider) {
    return new PermissionModule_ProvidePermissionServiceInteractorFactory(module, dependencyProvider);
  }

  public static PermissionServiceInteractor providePermissionServiceInteractor(
      PermissionModule instance, MainScreenDependency dependency) {
    return Preconditions.checkNotNullFromProvides(instance.providePermissionServiceInteractor(dependency));
  }
}
