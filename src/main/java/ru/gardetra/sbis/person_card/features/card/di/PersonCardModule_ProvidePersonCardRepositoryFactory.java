/*
 * Builds the PersonCardRepository through PersonCardModule from three inputs: the
 * PersonCardDependency, the PersonCommonControllerWrapper and the PersonCardSyncWrapper, the last
 * two being the types made by the controller wrapper and sync wrapper factories in this package.
 * get() reads each provider once per call and hands the values to the static
 * providePersonCardRepository, which rejects a null result. The repository in turn is what the
 * store factory consumes.
 */
package ru.gardetra.sbis.person_card.features.card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.employee_common.common_controller_wrapper.PersonCommonControllerWrapper;
import ru.gardetra.sbis.person_card.contract.PersonCardDependency;
import ru.gardetra.sbis.person_card.features.card.domain.PersonCardRepository;
import ru.gardetra.sbis.person_card.features.card.domain.PersonCardSyncWrapper;

@ScopeMetadata("ru.gardetra.sbis.person_card.features.card.di.PersonCardFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonCardModule_ProvidePersonCardRepositoryFactory implements Factory<PersonCardRepository> {
  private final PersonCardModule module;

  // Same PersonCardDependency type the permission helper factory reads.
  private final Provider<PersonCardDependency> dependencyProvider;

  // Despite its name this supplies the PersonCommonControllerWrapper, not the raw controller.
  private final Provider<PersonCommonControllerWrapper> controllerProvider;

  // Supplies the PersonCardSyncWrapper passed as syncController.
  private final Provider<PersonCardSyncWrapper> syncControllerProvider;

  public PersonCardModule_ProvidePersonCardRepositoryFactory(PersonCardModule module, Provider<PersonCardDependency> dependencyProvider, Provider<PersonCommonControllerWrapper> controllerProvider, Provider<PersonCardSyncWrapper> syncControllerProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
    this.controllerProvider = controllerProvider;
    this.syncControllerProvider = syncControllerProvider;
  }

  @Override
  public PersonCardRepository get() {
    // Argument order matters: dependency, wrapper, sync wrapper, matching the module method's
    // parameters.
    return providePersonCardRepository(module, dependencyProvider.get(), controllerProvider.get(), syncControllerProvider.get());
  }

  public static PersonCardModule_ProvidePersonCardRepositoryFactory create(PersonCardModule module, Provider<PersonCardDependency> dependencyProvider, Provider<PersonCommonControllerWrapper> controllerProvider, Provider<PersonCardSyncWrapper> syncControllerProvider) {
    return new PersonCardModule_ProvidePersonCardRepositoryFactory(module, dependencyProvider, controllerProvider, syncControllerProvider);
  }

  public static PersonCardRepository providePersonCardRepository(PersonCardModule instance, PersonCardDependency dependency, PersonCommonControllerWrapper controller, PersonCardSyncWrapper syncController) {
    // A null repository from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePersonCardRepository(dependency, controller, syncController));
  }
}
