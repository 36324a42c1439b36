/*
 * Creates a ProfileRepository by looking up the ApplicationDependency at each get() and passing it
 * to the static provideProfileRepository, which calls the module and refuses null. The binding's
 * scope metadata names NavigationScope. The class itself keeps only the module and the provider
 * and stores no result, so reuse across calls depends on any wrapper placed around the factory.
 */
package ru.gardetra.saby.my.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.saby.my.contract.ApplicationDependency;
import ru.gardetra.sbis.person_decl.profile.ProfileRepository;

@ScopeMetadata("ru.gardetra.saby.my.di.NavigationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivityModule_ProvideProfileRepositoryFactory implements Factory<ProfileRepository> {
  private final MainActivityModule module;

  // Kept as a Provider so the lookup is deferred until get() runs.
  private final Provider<ApplicationDependency> applicationDependencyProvider;

  public MainActivityModule_ProvideProfileRepositoryFactory(MainActivityModule module,
      Provider<ApplicationDependency> applicationDependencyProvider) {
    this.module = module;
    this.applicationDependencyProvider = applicationDependencyProvider;
  }

  @Override
  public ProfileRepository get() {
    return provideProfileRepository(module, applicationDependencyProvider.get());
  }

  public static MainActivityModule_ProvideProfileRepositoryFactory create(MainActivityModule module,
      Provider<ApplicationDependency> applicationDependencyProvider) {
    return new MainActivityModule_ProvideProfileRepositoryFactory(module, applicationDependencyProvider);
  }

  public static ProfileRepository provideProfileRepository(MainActivityModule instance,
      ApplicationDependency applicationDependency) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileRepository(applicationDependency));
  }
}
