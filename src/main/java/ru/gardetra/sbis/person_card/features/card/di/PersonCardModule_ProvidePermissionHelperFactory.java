/*
 * Hands out the PermissionsHelper that PersonCardModule builds from the PersonCardDependency.
 * get() fetches the dependency on each call and passes it to the static providePermissionHelper,
 * which rejects a null result; the store factory in this package takes a
 * Provider<PermissionsHelper> of the same type.
 */
package ru.gardetra.sbis.person_card.features.card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.person_card.contract.PersonCardDependency;
import ru.gardetra.sbis.person_card.features.card.domain.PermissionsHelper;

@ScopeMetadata("ru.gardetra.sbis.person_card.features.card.di.PersonCardFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonCardModule_ProvidePermissionHelperFactory implements Factory<PermissionsHelper> {
  private final PersonCardModule module;

  // Source of the PersonCardDependency, a type the repository factory also reads.
  private final Provider<PersonCardDependency> dependencyProvider;

  public PersonCardModule_ProvidePermissionHelperFactory(PersonCardModule module, Provider<PersonCardDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public PermissionsHelper get() {
    // No instance is kept, so each call builds through the module again.
    return providePermissionHelper(module, dependencyProvider.get());
  }

  public static PersonCardModule_ProvidePermissionHelperFactory create(PersonCardModule module, Provider<PersonCardDependency> dependencyProvider) {
    return new PersonCardModule_ProvidePermissionHelperFactory(module, dependencyProvider);
  }

  public static PermissionsHelper providePermissionHelper(PersonCardModule instance, PersonCardDependency dependency) {
    // A null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePermissionHelper(dependency));
  }
}
