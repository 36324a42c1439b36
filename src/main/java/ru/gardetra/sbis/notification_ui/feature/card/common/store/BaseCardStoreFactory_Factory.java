/*
 * Supplies BaseCardStoreFactory instances from five providers: the store factory, the card
 * repository, the error handler and two notification ids. Each get call reads every provider once,
 * in field order, and passes the values to newInstance, which invokes the constructor directly. No
 * instance is kept, so any sharing depends on how the component wraps this factory.
 */
package ru.gardetra.sbis.notification_ui.feature.card.common.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.common.exceptions.ErrorHandler;
import ru.gardetra.sbis.design.stubview.StubViewCase;
import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.notification_ui.feature.card.common.data.CardRepository;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class BaseCardStoreFactory_Factory implements Factory<BaseCardStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<CardRepository<UniversalBindingItem>> repositoryProvider;

  private final Provider<ErrorHandler<StubViewCase>> errorHandlerProvider;

  /**
   * The content and event ids share the type NotificationUUID, so a swap would still compile. Only
   * their position in the constructor, create, newInstance and get keeps them apart.
   */
  private final Provider<NotificationUUID> contentUuidProvider;

  private final Provider<NotificationUUID> eventUuidProvider;

  public BaseCardStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<CardRepository<UniversalBindingItem>> repositoryProvider,
      Provider<ErrorHandler<StubViewCase>> errorHandlerProvider,
      Provider<NotificationUUID> contentUuidProvider,
      Provider<NotificationUUID> eventUuidProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.contentUuidProvider = contentUuidProvider;
    this.eventUuidProvider = eventUuidProvider;
  }

  public static BaseCardStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<CardRepository<UniversalBindingItem>> repositoryProvider,
      Provider<ErrorHandler<StubViewCase>> errorHandlerProvider,
      Provider<NotificationUUID> contentUuidProvider,
      Provider<NotificationUUID> eventUuidProvider) {
    return new BaseCardStoreFactory_Factory(storeFactoryProvider, repositoryProvider, errorHandlerProvider, contentUuidProvider, eventUuidProvider);
  }

  /**
   * Static entry that skips the providers, for callers that already hold resolved values. Its
   * argument order must match the constructor's content-then-event id order.
   */
  public static BaseCardStoreFactory newInstance(StoreFactory storeFactory,
      CardRepository<UniversalBindingItem> repository,
      ErrorHandler<StubViewCase> errorHandler, NotificationUUID contentUuid,
      NotificationUUID eventUuid) {
    return new BaseCardStoreFactory(storeFactory, repository, errorHandler, contentUuid, eventUuid);
  }

  @Override
  public BaseCardStoreFactory get() {
    // Providers are resolved in argument order, so a provider whose get has side effects runs
    // before those listed after it.
    return newInstance(storeFactoryProvider.get(), repositoryProvider.get(), errorHandlerProvider.get(), contentUuidProvider.get(), eventUuidProvider.get());
  }
}
