/*
 * Hands out the DependencyProvider<PersonCardController> made by PersonCardModule; the controller
 * wrapper and sync wrapper factories in this package take a provider of exactly this type. get()
 * forwards to the static provideController, which rejects a null result.
 */
package ru.gardetra.sbis.person_card.features.card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.employees.generated.PersonCardController;

@ScopeMetadata("ru.gardetra.sbis.person_card.features.card.di.PersonCardFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonCardModule_ProvideControllerFactory implements Factory<DependencyProvider<PersonCardController>> {
  private final PersonCardModule module;

  public PersonCardModule_ProvideControllerFactory(PersonCardModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<PersonCardController> get() {
    // Each call asks the module again; this class stores no result.
    return provideController(module);
  }

  public static PersonCardModule_ProvideControllerFactory create(PersonCardModule module) {
    return new PersonCardModule_ProvideControllerFactory(module);
  }

  public static DependencyProvider<PersonCardController> provideController(PersonCardModule instance) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideController());
  }
}
