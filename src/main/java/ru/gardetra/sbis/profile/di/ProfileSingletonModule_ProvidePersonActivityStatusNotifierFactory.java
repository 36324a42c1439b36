/*
 * Supplies PersonActivityStatusNotifier to the Dagger graph from ProfileSingletonModule. get()
 * forwards the stored module to the static providePersonActivityStatusNotifier, which calls the
 * module and rejects a null result. create() wraps one module instance.
 */
package ru.gardetra.sbis.profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.person_decl.profile.PersonActivityStatusNotifier;

/**
 * The PerApp scope is metadata only, and this factory does no caching, so every get() asks the
 * module again.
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
public final class ProfileSingletonModule_ProvidePersonActivityStatusNotifierFactory implements Factory<PersonActivityStatusNotifier> {
  private final ProfileSingletonModule module;

  public ProfileSingletonModule_ProvidePersonActivityStatusNotifierFactory(ProfileSingletonModule module) {
    this.module = module;
  }

  @Override
  public PersonActivityStatusNotifier get() {
    return providePersonActivityStatusNotifier(module);
  }

  public static ProfileSingletonModule_ProvidePersonActivityStatusNotifierFactory create(ProfileSingletonModule module) {
    return new ProfileSingletonModule_ProvidePersonActivityStatusNotifierFactory(module);
  }

  public static PersonActivityStatusNotifier providePersonActivityStatusNotifier(ProfileSingletonModule instance) {
    // A null return from the module throws rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.providePersonActivityStatusNotifier());
  }
}
