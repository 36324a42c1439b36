/*
 * Turns NotificationCardModule.provideRepository into a Factory. That module method combines the
 * list repository, the event manager, the notification, the card mapper and the async update
 * helper into a CardRepository. get pulls all five values from their providers in a fixed order
 * and rejects a null result. The card component caches the outcome through DoubleCheck, and its
 * getNotificationRepository exposes it.
 */
package ru.gardetra.sbis.notification_ui.feature.card.notification.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.info_decl.notification.NotificationAsyncUpdateHelper;
import ru.gardetra.sbis.notification_api.data.repository.NotificationEventManager;
import ru.gardetra.sbis.notification_api.data.repository.NotificationListRepository;
import ru.gardetra.sbis.notification_api.model.Notification;
import ru.gardetra.sbis.notification_ui.data.mapper.NotificationMapper;
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationCardVM;
import ru.gardetra.sbis.notification_ui.feature.card.common.data.CardRepository;

@ScopeMetadata("ru.gardetra.sbis.notification_ui.feature.card.notification.di.NewNotificationCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationCardModule_ProvideRepositoryFactory implements Factory<CardRepository<UniversalBindingItem>> {
  private final NotificationCardModule module;

  private final Provider<NotificationListRepository> notificationRepositoryProvider;

  private final Provider<NotificationEventManager> notificationEventManagerProvider;

  // The component binds this provider as nullable, so the notification handed to the module may be
  // null. This factory never checks it.
  private final Provider<Notification> notificationProvider;

  private final Provider<NotificationMapper<Notification, NotificationCardVM<UniversalBindingItem>>> mapperProvider;

  // In the card component this provider is not cached, so the helper is fetched from the singleton
  // component each time get runs.
  private final Provider<NotificationAsyncUpdateHelper> updateHelperProvider;

  public NotificationCardModule_ProvideRepositoryFactory(NotificationCardModule module,
      Provider<NotificationListRepository> notificationRepositoryProvider,
      Provider<NotificationEventManager> notificationEventManagerProvider,
      Provider<Notification> notificationProvider,
      Provider<NotificationMapper<Notification, NotificationCardVM<UniversalBindingItem>>> mapperProvider,
      Provider<NotificationAsyncUpdateHelper> updateHelperProvider) {
    this.module = module;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.notificationEventManagerProvider = notificationEventManagerProvider;
    this.notificationProvider = notificationProvider;
    this.mapperProvider = mapperProvider;
    this.updateHelperProvider = updateHelperProvider;
  }

  // Not cached here, so each call rebuilds the repository. Its cached inputs, such as the list
  // repository and the mapper, would still be shared instances within one component.
  @Override
  public CardRepository<UniversalBindingItem> get() {
    // Java evaluates the arguments left to right, so the list repository is obtained first and the
    // update helper last. On the first call this order decides which cached dependency gets built
    // first.
    return provideRepository(module, notificationRepositoryProvider.get(), notificationEventManagerProvider.get(), notificationProvider.get(), mapperProvider.get(), updateHelperProvider.get());
  }

  public static NotificationCardModule_ProvideRepositoryFactory create(NotificationCardModule module,
      Provider<NotificationListRepository> notificationRepositoryProvider,
      Provider<NotificationEventManager> notificationEventManagerProvider,
      Provider<Notification> notificationProvider,
      Provider<NotificationMapper<Notification, NotificationCardVM<UniversalBindingItem>>> mapperProvider,
      Provider<NotificationAsyncUpdateHelper> updateHelperProvider) {
    return new NotificationCardModule_ProvideRepositoryFactory(module, notificationRepositoryProvider, notificationEventManagerProvider, notificationProvider, mapperProvider, updateHelperProvider);
  }

  // Static path that get uses, also callable with ready-made arguments. Only the module's return
  // value is checked for null; the arguments, including the notification, are passed on as given.
  public static CardRepository<UniversalBindingItem> provideRepository(
      NotificationCardModule instance,
      NotificationListRepository notificationRepository,
      NotificationEventManager notificationEventManager, Notification notification,
      NotificationMapper<Notification, NotificationCardVM<UniversalBindingItem>> mapper,
      NotificationAsyncUpdateHelper updateHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(notificationRepository, notificationEventManager, notification, mapper, updateHelper));
  }
}
