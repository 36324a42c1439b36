/*
 * Builds a ProfileRepository through ProfileSingletonModule from a DependencyProvider of
 * PersonControllerWrapper supplied by another Dagger provider. get() first resolves that provider,
 * then passes the module and the resolved dependency to the static provideProfileRepository. That
 * method calls the module and rejects a null result. create() takes both the module and the
 * upstream provider.
 */
package ru.gardetra.sbis.profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.person_decl.profile.ProfileRepository;
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper;

/**
 * PerApp is only metadata here. Nothing is cached, so each get() resolves the dependency and calls
 * the module again.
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
public final class ProfileSingletonModule_ProvideProfileRepositoryFactory implements Factory<ProfileRepository> {
  private final ProfileSingletonModule module;

  // This provider is queried on every get() call, not once at construction, so its own scoping
  // decides whether the same wrapper provider is reused.
  private final Provider<DependencyProvider<PersonControllerWrapper>> personControllerWrapperProviderProvider;

  public ProfileSingletonModule_ProvideProfileRepositoryFactory(ProfileSingletonModule module, Provider<DependencyProvider<PersonControllerWrapper>> personControllerWrapperProviderProvider) {
    this.module = module;
    this.personControllerWrapperProviderProvider = personControllerWrapperProviderProvider;
  }

  @Override
  public ProfileRepository get() {
    // The dependency is fetched before the module method runs, so a failure in the upstream
    // provider stops the repository from being built.
    return provideProfileRepository(module, personControllerWrapperProviderProvider.get());
  }

  public static ProfileSingletonModule_ProvideProfileRepositoryFactory create(ProfileSingletonModule module, Provider<DependencyProvider<PersonControllerWrapper>> personControllerWrapperProviderProvider) {
    return new ProfileSingletonModule_ProvideProfileRepositoryFactory(module, personControllerWrapperProviderProvider);
  }

  public static ProfileRepository provideProfileRepository(ProfileSingletonModule instance, DependencyProvider<PersonControllerWrapper> personControllerWrapperProvider) {
    // A null repository from the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileRepository(personControllerWrapperProvider));
  }
}
