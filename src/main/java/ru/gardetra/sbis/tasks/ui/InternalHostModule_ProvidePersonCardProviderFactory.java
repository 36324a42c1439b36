/*
 * Dagger factory that supplies a PersonCardProvider by giving a TasksDependency to
 * InternalHostModule.providePersonCardProvider. The instance form re-reads the dependency from its
 * Provider on every get and caches nothing. The static providePersonCardProvider works from a
 * dependency already in hand, and the host component calls it directly. A null from the module
 * fails in checkNotNullFromProvides.
 */
package ru.gardetra.sbis.tasks.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider;
import ru.gardetra.sbis.tasks.contract.TasksDependency;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class InternalHostModule_ProvidePersonCardProviderFactory implements Factory<PersonCardProvider> {
  private final InternalHostModule module;

  // Asked for a value on every get call, never just once at construction.
  private final Provider<TasksDependency> dependencyProvider;

  public InternalHostModule_ProvidePersonCardProviderFactory(InternalHostModule module,
      Provider<TasksDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public PersonCardProvider get() {
    // Each call reaches the module again, so repeated gets may return different provider
    // instances.
    return providePersonCardProvider(module, dependencyProvider.get());
  }

  public static InternalHostModule_ProvidePersonCardProviderFactory create(
      InternalHostModule module, Provider<TasksDependency> dependencyProvider) {
    return new InternalHostModule_ProvidePersonCardProviderFactory(module, dependencyProvider);
  }

  public static PersonCardProvider providePersonCardProvider(InternalHostModule instance,
      TasksDependency dependency) {
    // Throws if the module returns null instead of handing null to the navigator factory that
    // receives this provider.
    return Preconditions.checkNotNullFromProvides(instance.providePersonCardProvider(dependency));
  }
}
