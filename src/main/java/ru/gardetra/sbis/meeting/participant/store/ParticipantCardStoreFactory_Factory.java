/*
 * Builds ParticipantCardStoreFactory instances from a StoreFactory provider and a
 * ParticipantOpenData provider, resolving both on each get.
 */
package ru.gardetra.sbis.meeting.participant.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.meeting.participant.ParticipantOpenData;

/**
 * Empty scope metadata marks this binding unscoped: nothing here or in the component caches it, so
 * each get creates a new ParticipantCardStoreFactory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ParticipantCardStoreFactory_Factory implements Factory<ParticipantCardStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<ParticipantOpenData> openDataProvider;

  public ParticipantCardStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<ParticipantOpenData> openDataProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.openDataProvider = openDataProvider;
  }

  @Override
  public ParticipantCardStoreFactory get() {
    // Both providers are read at call time, so whatever they return then, memoized or fresh, goes
    // into the new instance.
    return newInstance(storeFactoryProvider.get(), openDataProvider.get());
  }

  public static ParticipantCardStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider, Provider<ParticipantOpenData> openDataProvider) {
    return new ParticipantCardStoreFactory_Factory(storeFactoryProvider, openDataProvider);
  }

  // Builds directly from ready values, with no provider lookup and no null check on the arguments.
  public static ParticipantCardStoreFactory newInstance(StoreFactory storeFactory,
      ParticipantOpenData openData) {
    return new ParticipantCardStoreFactory(storeFactory, openData);
  }
}
