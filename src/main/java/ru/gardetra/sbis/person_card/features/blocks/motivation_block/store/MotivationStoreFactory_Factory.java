/*
 * Builds MotivationStoreFactory objects for injection from four providers: a StoreFactory, a
 * MotivationFeature, a MotivationConfiguration and an employee UUID. The providers are given once,
 * through the constructor or create(), and kept unchanged. Each get() call reads all four
 * providers and passes the values to newInstance, which calls the MotivationStoreFactory
 * constructor. The class itself caches nothing, so repeated get() calls build separate objects
 * unless the caller wraps this factory in a caching provider.
 */
package ru.gardetra.sbis.person_card.features.blocks.motivation_block.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation_decl.MotivationFeature;
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks.MotivationConfiguration;

/**
 * The scope annotation only records the scope name as metadata; nothing in this class enforces one
 * instance per scope.
 */
@ScopeMetadata("ru.gardetra.sbis.person_card.features.blocks.motivation_block.di.MotivationBlockScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MotivationStoreFactory_Factory implements Factory<MotivationStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<MotivationFeature> featureProvider;

  private final Provider<MotivationConfiguration> configurationProvider;

  // Supplies the UUID passed through as employeeUuid, the last constructor argument of the built
  // factory.
  private final Provider<UUID> employeeUuidProvider;

  public MotivationStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<MotivationFeature> featureProvider,
      Provider<MotivationConfiguration> configurationProvider,
      Provider<UUID> employeeUuidProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.featureProvider = featureProvider;
    this.configurationProvider = configurationProvider;
    this.employeeUuidProvider = employeeUuidProvider;
  }

  @Override
  public MotivationStoreFactory get() {
    // The providers are read in argument order on every call, so a provider that makes new objects
    // yields new arguments each time.
    return newInstance(storeFactoryProvider.get(), featureProvider.get(), configurationProvider.get(), employeeUuidProvider.get());
  }

  public static MotivationStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<MotivationFeature> featureProvider,
      Provider<MotivationConfiguration> configurationProvider,
      Provider<UUID> employeeUuidProvider) {
    return new MotivationStoreFactory_Factory(storeFactoryProvider, featureProvider, configurationProvider, employeeUuidProvider);
  }

  // Lets callers that already hold the four values build the object directly, without going
  // through any provider.
  public static MotivationStoreFactory newInstance(StoreFactory storeFactory,
      MotivationFeature feature, MotivationConfiguration configuration, UUID employeeUuid) {
    return new MotivationStoreFactory(storeFactory, feature, configuration, employeeUuid);
  }
}
