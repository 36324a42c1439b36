/*
 * Dagger factory that builds ViolationStoreFactory from five providers: the store factory, the
 * violation counters provider, the person UUID, the network utilities and the violation
 * configuration. get() asks every provider for a value at call time and passes the values to
 * newInstance. As a result, each call yields a new ViolationStoreFactory built from whatever the
 * providers return then. create wraps the providers without calling them.
 */
package ru.gardetra.sbis.employee_common.common_sections.violation.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar_decl.schedule.ViolationCountersProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.person_decl.employee.card_configuration_common.ViolationConfiguration;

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
public final class ViolationStoreFactory_Factory implements Factory<ViolationStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<ViolationCountersProvider> countersProvider;

  private final Provider<UUID> personUUIDProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<ViolationConfiguration> configurationProvider;

  // Only stores the providers; none of them is called until get().
  public ViolationStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<ViolationCountersProvider> countersProvider, Provider<UUID> personUUIDProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<ViolationConfiguration> configurationProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.countersProvider = countersProvider;
    this.personUUIDProvider = personUUIDProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public ViolationStoreFactory get() {
    // Providers are queried in constructor order; if any provider throws, no instance is built.
    return newInstance(storeFactoryProvider.get(), countersProvider.get(), personUUIDProvider.get(), networkUtilsProvider.get(), configurationProvider.get());
  }

  public static ViolationStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<ViolationCountersProvider> countersProvider, Provider<UUID> personUUIDProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<ViolationConfiguration> configurationProvider) {
    return new ViolationStoreFactory_Factory(storeFactoryProvider, countersProvider, personUUIDProvider, networkUtilsProvider, configurationProvider);
  }

  // Calls the ViolationStoreFactory constructor directly, for callers that already hold the
  // values; the argument order here has to match that constructor.
  public static ViolationStoreFactory newInstance(StoreFactory storeFactory,
      ViolationCountersProvider countersProvider, UUID personUUID, NetworkUtils networkUtils,
      ViolationConfiguration configuration) {
    return new ViolationStoreFactory(storeFactory, countersProvider, personUUID, networkUtils, configuration);
  }
}
