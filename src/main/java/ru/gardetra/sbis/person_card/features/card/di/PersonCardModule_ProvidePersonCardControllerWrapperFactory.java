/*
 * Turns a DependencyProvider<PersonCardController> into a PersonCommonControllerWrapper through
 * PersonCardModule. The DependencyProvider has the type produced by
 * PersonCardModule_ProvideControllerFactory, and the wrapper is the type the repository factory
 * needs. get() delegates to the static providePersonCardControllerWrapper, which rejects a null
 * result.
 */
package ru.gardetra.sbis.person_card.features.card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.employee_common.common_controller_wrapper.PersonCommonControllerWrapper;
import ru.gardetra.sbis.employees.generated.PersonCardController;

@ScopeMetadata("ru.gardetra.sbis.person_card.features.card.di.PersonCardFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonCardModule_ProvidePersonCardControllerWrapperFactory implements Factory<PersonCommonControllerWrapper> {
  private final PersonCardModule module;

  // A provider of a DependencyProvider: get() unwraps only the outer level, so the module receives
  // the DependencyProvider itself, not a controller.
  private final Provider<DependencyProvider<PersonCardController>> controllerProviderProvider;

  public PersonCardModule_ProvidePersonCardControllerWrapperFactory(PersonCardModule module, Provider<DependencyProvider<PersonCardController>> controllerProviderProvider) {
    this.module = module;
    this.controllerProviderProvider = controllerProviderProvider;
  }

  @Override
  public PersonCommonControllerWrapper get() {
    // Called per request; nothing is cached in this class.
    return providePersonCardControllerWrapper(module, controllerProviderProvider.get());
  }

  public static PersonCardModule_ProvidePersonCardControllerWrapperFactory create(PersonCardModule module, Provider<DependencyProvider<PersonCardController>> controllerProviderProvider) {
    return new PersonCardModule_ProvidePersonCardControllerWrapperFactory(module, controllerProviderProvider);
  }

  public static PersonCommonControllerWrapper providePersonCardControllerWrapper(PersonCardModule instance, DependencyProvider<PersonCardController> controllerProvider) {
    // Null from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePersonCardControllerWrapper(controllerProvider));
  }
}
