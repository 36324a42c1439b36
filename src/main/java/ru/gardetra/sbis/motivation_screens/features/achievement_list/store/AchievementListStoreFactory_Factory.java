/*
 * Creates AchievementListStoreFactory objects from seven dependencies, among them an MVIKotlin
 * StoreFactory, the fragment open arguments, a person UUID and a numeric person id, and an initial
 * filter. Each value is resolved from its provider only when get runs and is then passed through
 * newInstance to the store factory constructor. Nothing is cached here, so each get produces a new
 * store factory built from whatever the providers return at that moment.
 */
package ru.gardetra.sbis.motivation_screens.features.achievement_list.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs;
import ru.gardetra.sbis.motivation_screens.di.MotivationDependency;
import ru.gardetra.sbis.motivation_screens.features.achievement_list.data.AchievementListOpenFilter;

/**
 * Генерируемая Dagger фабрика для {@link AchievementListStoreFactory}.
 *
 * @see AchievementListStoreFactory
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AchievementListStoreFactory_Factory implements Factory<AchievementListStoreFactory> {
  // The MVIKotlin StoreFactory interface is passed through unchanged to the created object.
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<FragmentOpenArgs> openArgsProvider;

  private final Provider<UUID> personUuidProvider;

  // Supplies a boxed Long, while newInstance takes a primitive long.
  private final Provider<Long> personIdProvider;

  private final Provider<AchievementListOpenFilter> initialFilterProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<MotivationDependency> dependencyProvider;

  public AchievementListStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<FragmentOpenArgs> openArgsProvider, Provider<UUID> personUuidProvider,
      Provider<Long> personIdProvider, Provider<AchievementListOpenFilter> initialFilterProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<MotivationDependency> dependencyProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.openArgsProvider = openArgsProvider;
    this.personUuidProvider = personUuidProvider;
    this.personIdProvider = personIdProvider;
    this.initialFilterProvider = initialFilterProvider;
    this.resourceProvider = resourceProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public AchievementListStoreFactory get() {
    // personIdProvider.get() returns a Long that is auto-unboxed into the long parameter; a null
    // from that provider throws NullPointerException at this call, after the store factory, open
    // args and UUID providers have already been queried.
    return newInstance(storeFactoryProvider.get(), openArgsProvider.get(), personUuidProvider.get(), personIdProvider.get(), initialFilterProvider.get(), resourceProvider.get(), dependencyProvider.get());
  }

  public static AchievementListStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<FragmentOpenArgs> openArgsProvider, Provider<UUID> personUuidProvider,
      Provider<Long> personIdProvider,
      Provider<AchievementListOpenFilter> initialFilterProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<MotivationDependency> dependencyProvider) {
    return new AchievementListStoreFactory_Factory(storeFactoryProvider, openArgsProvider, personUuidProvider, personIdProvider, initialFilterProvider, resourceProvider, dependencyProvider);
  }

  // The argument order must match the AchievementListStoreFactory constructor; callers that
  // already hold resolved values can use this method without providers.
  public static AchievementListStoreFactory newInstance(StoreFactory storeFactory,
      FragmentOpenArgs openArgs, UUID personUuid, long personId,
      AchievementListOpenFilter initialFilter, ResourceProvider resourceProvider,
      MotivationDependency dependency) {
    return new AchievementListStoreFactory(storeFactory, openArgs, personUuid, personId, initialFilter, resourceProvider, dependency);
  }
}
