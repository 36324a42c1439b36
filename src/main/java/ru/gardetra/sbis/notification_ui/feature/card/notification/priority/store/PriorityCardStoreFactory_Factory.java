/*
 * Assembles a PriorityCardStoreFactory from a StoreFactory, a notification event id and a
 * PriorityNotificationEventManager, each pulled from its provider when get runs. Nothing is cached
 * here, so every get returns a new store factory.
 */
package ru.gardetra.sbis.notification_ui.feature.card.notification.priority.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.notification_ui.feature.card.notification.priority.data.PriorityNotificationEventManager;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PriorityCardStoreFactory_Factory implements Factory<PriorityCardStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<NotificationUUID> eventUuidProvider;

  private final Provider<PriorityNotificationEventManager> priorityEventManagerProvider;

  public PriorityCardStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<NotificationUUID> eventUuidProvider,
      Provider<PriorityNotificationEventManager> priorityEventManagerProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.eventUuidProvider = eventUuidProvider;
    this.priorityEventManagerProvider = priorityEventManagerProvider;
  }

  @Override
  public PriorityCardStoreFactory get() {
    // Arguments are evaluated left to right, so the StoreFactory is fetched first and the event
    // manager last. In the priority card component the event id may be null, because it comes from
    // a nullable instance provider, and it is passed on unchanged.
    return newInstance(storeFactoryProvider.get(), eventUuidProvider.get(), priorityEventManagerProvider.get());
  }

  public static PriorityCardStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider, Provider<NotificationUUID> eventUuidProvider,
      Provider<PriorityNotificationEventManager> priorityEventManagerProvider) {
    return new PriorityCardStoreFactory_Factory(storeFactoryProvider, eventUuidProvider, priorityEventManagerProvider);
  }

  // Static path for a caller that already holds all three values; it creates one store factory per
  // call.
  public static PriorityCardStoreFactory newInstance(StoreFactory storeFactory,
      NotificationUUID eventUuid, PriorityNotificationEventManager priorityEventManager) {
    return new PriorityCardStoreFactory(storeFactory, eventUuid, priorityEventManager);
  }
}
