/*
 * Supplies a DependencyProvider of PersonController from ProfileSingletonModule to the Dagger
 * graph. get() hands the held module to the static providePersonController, which calls the module
 * and rejects null. create() builds the factory for a single module instance.
 */
package ru.gardetra.sbis.profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.profiles.generated.PersonController;

/**
 * PerApp is recorded as metadata only, and each get() still calls the module method.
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
public final class ProfileSingletonModule_ProvidePersonControllerFactory implements Factory<DependencyProvider<PersonController>> {
  private final ProfileSingletonModule module;

  public ProfileSingletonModule_ProvidePersonControllerFactory(ProfileSingletonModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<PersonController> get() {
    return providePersonController(module);
  }

  public static ProfileSingletonModule_ProvidePersonControllerFactory create(ProfileSingletonModule module) {
    return new ProfileSingletonModule_ProvidePersonControllerFactory(module);
  }

  public static DependencyProvider<PersonController> providePersonController(ProfileSingletonModule instance) {
    // If the module method returns null, this throws instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.providePersonController());
  }
}
