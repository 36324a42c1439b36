/*
 * Builds an AchievementCreationStoreFactory from three providers: the MVIKotlin StoreFactory, the
 * recipient UUID and the base document UUID. Each get reads all three and constructs a new
 * instance, and the component wraps this in DoubleCheck to keep one. The metadata records
 * javax.inject.Named as a qualifier in use.
 */
package ru.gardetra.sbis.achievements.feature.creation_host.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

@ScopeMetadata("ru.gardetra.sbis.achievements.feature.creation_host.di.AchievementCreationScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AchievementCreationStoreFactory_Factory implements Factory<AchievementCreationStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<UUID> recipientUUIDProvider;

  // Within the component this is backed by a nullable instance provider, so it can yield null when
  // no base document was given.
  private final Provider<UUID> baseDocsProvider;

  public AchievementCreationStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<UUID> recipientUUIDProvider, Provider<UUID> baseDocsProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.recipientUUIDProvider = recipientUUIDProvider;
    this.baseDocsProvider = baseDocsProvider;
  }

  @Override
  public AchievementCreationStoreFactory get() {
    // A null base document UUID is passed through unchanged; no check is applied to it here.
    return newInstance(storeFactoryProvider.get(), recipientUUIDProvider.get(), baseDocsProvider.get());
  }

  public static AchievementCreationStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider, Provider<UUID> recipientUUIDProvider,
      Provider<UUID> baseDocsProvider) {
    return new AchievementCreationStoreFactory_Factory(storeFactoryProvider, recipientUUIDProvider, baseDocsProvider);
  }

  public static AchievementCreationStoreFactory newInstance(StoreFactory storeFactory,
      UUID recipientUUID, UUID baseDocs) {
    // Argument order must match the constructor: StoreFactory, recipient UUID, then base document
    // UUID; swapping the two UUIDs would compile silently.
    return new AchievementCreationStoreFactory(storeFactory, recipientUUID, baseDocs);
  }
}
