/*
 * Assembles the PersonCardStoreFactory through PersonCardModule from eight inputs: the repository,
 * the person UUID, the card configuration, a PermissionsHelper, a StubFactory, and resource,
 * network and app lifecycle helpers. The repository and PermissionsHelper are the types built by
 * the repository and permission helper factories in this package, and the resulting store factory
 * is what PersonCardModule_ProvidePersonCardStoreFactory passes on to create the store. get()
 * reads every provider once per call and hands the values to the static provideStoreFactory, which
 * rejects a null result.
 */
package ru.gardetra.sbis.person_card.features.card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.util.UUID;
import javax.inject.Provider;
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.person_card.features.card.domain.PermissionsHelper;
import ru.gardetra.sbis.person_card.features.card.domain.PersonCardRepository;
import ru.gardetra.sbis.person_card.features.card.store.PersonCardStoreFactory;
import ru.gardetra.sbis.person_card.features.card.store.StubFactory;
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.PersonCardConfiguration;

@ScopeMetadata("ru.gardetra.sbis.person_card.features.card.di.PersonCardFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonCardModule_ProvideStoreFactoryFactory implements Factory<PersonCardStoreFactory> {
  private final PersonCardModule module;

  // PersonCardRepository, itself built from the dependency, controller wrapper and sync wrapper.
  private final Provider<PersonCardRepository> repositoryProvider;

  // Person UUID; the same UUID type is read by the badges view factory and DialogsHelper_Factory.
  private final Provider<UUID> personUUIDProvider;

  // Card configuration, the same type the badges and work info view factories read.
  private final Provider<PersonCardConfiguration> configurationProvider;

  // Supplies the PermissionsHelper built from the PersonCardDependency.
  private final Provider<PermissionsHelper> permissionsHelperProvider;

  private final Provider<StubFactory> stubFactoryProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<AppLifecycleTracker> appLifecycleTrackerProvider;

  // The provider parameters all have distinct generic types, so a misplaced argument fails to
  // compile.
  public PersonCardModule_ProvideStoreFactoryFactory(PersonCardModule module, Provider<PersonCardRepository> repositoryProvider, Provider<UUID> personUUIDProvider, Provider<PersonCardConfiguration> configurationProvider, Provider<PermissionsHelper> permissionsHelperProvider, Provider<StubFactory> stubFactoryProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<AppLifecycleTracker> appLifecycleTrackerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.personUUIDProvider = personUUIDProvider;
    this.configurationProvider = configurationProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.stubFactoryProvider = stubFactoryProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.appLifecycleTrackerProvider = appLifecycleTrackerProvider;
  }

  @Override
  public PersonCardStoreFactory get() {
    // All eight providers are read in constructor order before the module is called, so a failure
    // in any one of them stops the call before provideStoreFactory runs; nothing is cached, so
    // each call repeats the whole sequence.
    return provideStoreFactory(module, repositoryProvider.get(), personUUIDProvider.get(), configurationProvider.get(), permissionsHelperProvider.get(), stubFactoryProvider.get(), resourceProviderProvider.get(), networkUtilsProvider.get(), appLifecycleTrackerProvider.get());
  }

  public static PersonCardModule_ProvideStoreFactoryFactory create(PersonCardModule module, Provider<PersonCardRepository> repositoryProvider, Provider<UUID> personUUIDProvider, Provider<PersonCardConfiguration> configurationProvider, Provider<PermissionsHelper> permissionsHelperProvider, Provider<StubFactory> stubFactoryProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<AppLifecycleTracker> appLifecycleTrackerProvider) {
    return new PersonCardModule_ProvideStoreFactoryFactory(module, repositoryProvider, personUUIDProvider, configurationProvider, permissionsHelperProvider, stubFactoryProvider, resourceProviderProvider, networkUtilsProvider, appLifecycleTrackerProvider);
  }

  public static PersonCardStoreFactory provideStoreFactory(PersonCardModule instance, PersonCardRepository repository, UUID personUUID, PersonCardConfiguration configuration, PermissionsHelper permissionsHelper, StubFactory stubFactory, ResourceProvider resourceProvider, NetworkUtils networkUtils, AppLifecycleTracker appLifecycleTracker) {
    // Argument order must match the module signature; a null from the module throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory(repository, personUUID, configuration, permissionsHelper, stubFactory, resourceProvider, networkUtils, appLifecycleTracker));
  }
}
