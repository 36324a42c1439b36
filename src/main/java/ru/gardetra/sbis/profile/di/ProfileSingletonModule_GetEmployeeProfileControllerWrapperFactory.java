/*
 * Dagger factory that produces the employee profile controller wrapper provider through
 * ProfileSingletonModule.getEmployeeProfileControllerWrapper. The constructor only stores the
 * module and three providers. Each get() resolves those providers at that moment and hands the
 * values to the static method, which rejects a null result.
 */
package ru.gardetra.sbis.profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper;
import ru.gardetra.sbis.profiles.generated.EmployeeProfileController;
import ru.gardetra.sbis.profiles.generated.PersonController;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

/**
 * Records the PerApp scope of this binding. The factory itself keeps no result, so each get()
 * calls the module method again.
 */
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ProfileSingletonModule_GetEmployeeProfileControllerWrapperFactory implements Factory<DependencyProvider<EmployeeProfileControllerWrapper>> {
  // Instance on which the static method calls the module's provision method.
  private final ProfileSingletonModule module;

  // The outer Provider is asked on each get(). The inner DependencyProvider it returns is what the
  // module method receives.
  private final Provider<DependencyProvider<EmployeeProfileController>> employeeProfileControllerProviderProvider;

  private final Provider<DependencyProvider<PersonController>> personControllerProviderProvider;

  // Resolved to a LoginInterface on each get(), not when the factory is built.
  private final Provider<LoginInterface> loginInterfaceProvider;

  // Stores references only. No provider is asked here, so building the factory needs none of the
  // three values yet.
  public ProfileSingletonModule_GetEmployeeProfileControllerWrapperFactory(ProfileSingletonModule module, Provider<DependencyProvider<EmployeeProfileController>> employeeProfileControllerProviderProvider, Provider<DependencyProvider<PersonController>> personControllerProviderProvider, Provider<LoginInterface> loginInterfaceProvider) {
    this.module = module;
    this.employeeProfileControllerProviderProvider = employeeProfileControllerProviderProvider;
    this.personControllerProviderProvider = personControllerProviderProvider;
    this.loginInterfaceProvider = loginInterfaceProvider;
  }

  @Override
  public DependencyProvider<EmployeeProfileControllerWrapper> get() {
    // Values are fetched in the module method's parameter order: employee profile controller,
    // person controller, then login interface.
    return getEmployeeProfileControllerWrapper(module, employeeProfileControllerProviderProvider.get(), personControllerProviderProvider.get(), loginInterfaceProvider.get());
  }

  // Equivalent to calling the constructor with the same four arguments.
  public static ProfileSingletonModule_GetEmployeeProfileControllerWrapperFactory create(ProfileSingletonModule module, Provider<DependencyProvider<EmployeeProfileController>> employeeProfileControllerProviderProvider, Provider<DependencyProvider<PersonController>> personControllerProviderProvider, Provider<LoginInterface> loginInterfaceProvider) {
    return new ProfileSingletonModule_GetEmployeeProfileControllerWrapperFactory(module, employeeProfileControllerProviderProvider, personControllerProviderProvider, loginInterfaceProvider);
  }

  // Static, so callers that already hold the three values get the same call and null check without
  // a factory instance.
  public static DependencyProvider<EmployeeProfileControllerWrapper> getEmployeeProfileControllerWrapper(ProfileSingletonModule instance, DependencyProvider<EmployeeProfileController> employeeProfileControllerProvider, DependencyProvider<PersonController> personControllerProvider, LoginInterface loginInterface) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null result never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.getEmployeeProfileControllerWrapper(employeeProfileControllerProvider, personControllerProvider, loginInterface));
  }
}
