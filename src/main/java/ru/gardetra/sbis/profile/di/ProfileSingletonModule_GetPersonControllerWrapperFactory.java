/*
 * Dagger factory that produces the person controller wrapper provider through
 * ProfileSingletonModule.getPersonControllerWrapper. Each get() asks the two stored providers for
 * their current values and passes them, person controller first, to the static method, which
 * rejects a null result.
 */
package ru.gardetra.sbis.profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper;
import ru.gardetra.sbis.profiles.generated.EmployeeProfileController;
import ru.gardetra.sbis.profiles.generated.PersonController;

/**
 * Records the PerApp scope of this binding. This class keeps no result, so each get() calls the
 * module method again.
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
public final class ProfileSingletonModule_GetPersonControllerWrapperFactory implements Factory<DependencyProvider<PersonControllerWrapper>> {
  private final ProfileSingletonModule module;

  // The outer Provider is asked on each get(). The DependencyProvider it yields goes to the module
  // method as is.
  private final Provider<DependencyProvider<PersonController>> personControllerProviderProvider;

  private final Provider<DependencyProvider<EmployeeProfileController>> employeeProfileControllerProviderProvider;

  // Stores references only and asks no provider, so construction needs neither controller yet.
  public ProfileSingletonModule_GetPersonControllerWrapperFactory(ProfileSingletonModule module, Provider<DependencyProvider<PersonController>> personControllerProviderProvider, Provider<DependencyProvider<EmployeeProfileController>> employeeProfileControllerProviderProvider) {
    this.module = module;
    this.personControllerProviderProvider = personControllerProviderProvider;
    this.employeeProfileControllerProviderProvider = employeeProfileControllerProviderProvider;
  }

  @Override
  public DependencyProvider<PersonControllerWrapper> get() {
    // The person controller provider comes before the employee profile one, which is the reverse
    // of the employee wrapper factory's order.
    return getPersonControllerWrapper(module, personControllerProviderProvider.get(), employeeProfileControllerProviderProvider.get());
  }

  // Equivalent to the constructor.
  public static ProfileSingletonModule_GetPersonControllerWrapperFactory create(ProfileSingletonModule module, Provider<DependencyProvider<PersonController>> personControllerProviderProvider, Provider<DependencyProvider<EmployeeProfileController>> employeeProfileControllerProviderProvider) {
    return new ProfileSingletonModule_GetPersonControllerWrapperFactory(module, personControllerProviderProvider, employeeProfileControllerProviderProvider);
  }

  // Static, so the same call and null check work without a factory instance.
  public static DependencyProvider<PersonControllerWrapper> getPersonControllerWrapper(ProfileSingletonModule instance, DependencyProvider<PersonController> personControllerProvider, DependencyProvider<EmployeeProfileController> employeeProfileControllerProvider) {
    // A null return from the module method becomes a NullPointerException here instead of a null
    // provider.
    return Preconditions.checkNotNullFromProvides(instance.getPersonControllerWrapper(personControllerProvider, employeeProfileControllerProvider));
  }
}
