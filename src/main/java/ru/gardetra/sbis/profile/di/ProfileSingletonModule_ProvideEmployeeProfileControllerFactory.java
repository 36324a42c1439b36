/*
 * Supplies the Dagger graph with a DependencyProvider of EmployeeProfileController taken from
 * ProfileSingletonModule. get() passes the held module to the static
 * provideEmployeeProfileController. That method calls the module and rejects a null result.
 * create() builds the factory around one module instance.
 */
package ru.gardetra.sbis.profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.profiles.generated.EmployeeProfileController;

/**
 * The PerApp scope is only recorded here. This factory caches nothing, so each get() calls the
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
public final class ProfileSingletonModule_ProvideEmployeeProfileControllerFactory implements Factory<DependencyProvider<EmployeeProfileController>> {
  private final ProfileSingletonModule module;

  public ProfileSingletonModule_ProvideEmployeeProfileControllerFactory(ProfileSingletonModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<EmployeeProfileController> get() {
    return provideEmployeeProfileController(module);
  }

  public static ProfileSingletonModule_ProvideEmployeeProfileControllerFactory create(ProfileSingletonModule module) {
    return new ProfileSingletonModule_ProvideEmployeeProfileControllerFactory(module);
  }

  public static DependencyProvider<EmployeeProfileController> provideEmployeeProfileController(ProfileSingletonModule instance) {
    // A null from the module method throws here instead of entering the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideEmployeeProfileController());
  }
}
