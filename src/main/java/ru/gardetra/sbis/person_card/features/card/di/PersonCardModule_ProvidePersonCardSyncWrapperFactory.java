/*
 * Builds the PersonCardSyncWrapper through PersonCardModule from a
 * DependencyProvider<PersonCardController> and a ConfigurationMapper. The DependencyProvider is
 * the same type the controller wrapper factory takes, and the resulting sync wrapper is one of the
 * three inputs of the repository factory. get() reads both providers per call and delegates to the
 * static providePersonCardSyncWrapper, which rejects a null result.
 */
package ru.gardetra.sbis.person_card.features.card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.employees.generated.PersonCardController;
import ru.gardetra.sbis.person_card.features.card.configuration.data.ConfigurationMapper;
import ru.gardetra.sbis.person_card.features.card.domain.PersonCardSyncWrapper;

@ScopeMetadata("ru.gardetra.sbis.person_card.features.card.di.PersonCardFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonCardModule_ProvidePersonCardSyncWrapperFactory implements Factory<PersonCardSyncWrapper> {
  private final PersonCardModule module;

  // Provider of a DependencyProvider; only the outer level is resolved, so the module receives the
  // DependencyProvider rather than a controller.
  private final Provider<DependencyProvider<PersonCardController>> controllerProviderProvider;

  // Supplies the ConfigurationMapper handed to the module second.
  private final Provider<ConfigurationMapper> configurationMapperProvider;

  public PersonCardModule_ProvidePersonCardSyncWrapperFactory(PersonCardModule module, Provider<DependencyProvider<PersonCardController>> controllerProviderProvider, Provider<ConfigurationMapper> configurationMapperProvider) {
    this.module = module;
    this.controllerProviderProvider = controllerProviderProvider;
    this.configurationMapperProvider = configurationMapperProvider;
  }

  @Override
  public PersonCardSyncWrapper get() {
    // Order follows the module signature: controller provider, then mapper.
    return providePersonCardSyncWrapper(module, controllerProviderProvider.get(), configurationMapperProvider.get());
  }

  public static PersonCardModule_ProvidePersonCardSyncWrapperFactory create(PersonCardModule module, Provider<DependencyProvider<PersonCardController>> controllerProviderProvider, Provider<ConfigurationMapper> configurationMapperProvider) {
    return new PersonCardModule_ProvidePersonCardSyncWrapperFactory(module, controllerProviderProvider, configurationMapperProvider);
  }

  public static PersonCardSyncWrapper providePersonCardSyncWrapper(PersonCardModule instance, DependencyProvider<PersonCardController> controllerProvider, ConfigurationMapper configurationMapper) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePersonCardSyncWrapper(controllerProvider, configurationMapper));
  }
}
