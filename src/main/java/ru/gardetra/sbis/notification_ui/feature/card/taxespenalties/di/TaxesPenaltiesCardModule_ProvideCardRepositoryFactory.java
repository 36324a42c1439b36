/*
 * Creates the card repository for the taxes-and-penalties scope from four collaborators: a
 * notification repository, an event manager, a mapper from Notification to NotificationCardVM of
 * UniversalBindingItem, and an async update helper. get() pulls each collaborator from its
 * provider and passes them to the module's provideCardRepository. Whether these collaborators are
 * fresh or shared depends on the providers given to create. The static provideCardRepository makes
 * the same module call directly and rejects a null result.
 */
package ru.gardetra.sbis.notification_ui.feature.card.taxespenalties.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.info_decl.notification.NotificationAsyncUpdateHelper;
import ru.gardetra.sbis.notification_api.data.repository.NotificationEventManager;
import ru.gardetra.sbis.notification_api.data.repository.NotificationRepository;
import ru.gardetra.sbis.notification_api.model.Notification;
import ru.gardetra.sbis.notification_ui.data.mapper.NotificationMapper;
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationCardVM;
import ru.gardetra.sbis.notification_ui.feature.card.common.data.CardRepository;

/**
 * The scope is metadata only; caching must come from a wrapper around this factory.
 */
@ScopeMetadata("ru.gardetra.sbis.notification_ui.feature.card.taxespenalties.di.TaxesPenaltiesCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaxesPenaltiesCardModule_ProvideCardRepositoryFactory implements Factory<CardRepository<UniversalBindingItem>> {
  private final TaxesPenaltiesCardModule module;

  private final Provider<NotificationRepository> repositoryProvider;

  private final Provider<NotificationEventManager> eventManagerProvider;

  // Typed to the exact mapper signature the module method takes, so a mapper with other type
  // arguments cannot be wired in here.
  private final Provider<NotificationMapper<Notification, NotificationCardVM<UniversalBindingItem>>> mapperProvider;

  private final Provider<NotificationAsyncUpdateHelper> asyncUpdateHelperProvider;

  public TaxesPenaltiesCardModule_ProvideCardRepositoryFactory(TaxesPenaltiesCardModule module,
      Provider<NotificationRepository> repositoryProvider,
      Provider<NotificationEventManager> eventManagerProvider,
      Provider<NotificationMapper<Notification, NotificationCardVM<UniversalBindingItem>>> mapperProvider,
      Provider<NotificationAsyncUpdateHelper> asyncUpdateHelperProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.mapperProvider = mapperProvider;
    this.asyncUpdateHelperProvider = asyncUpdateHelperProvider;
  }

  @Override
  public CardRepository<UniversalBindingItem> get() {
    // Java evaluates arguments left to right, so the repository is requested first and the update
    // helper last. If any provider throws, the module is never called. The result is not cached
    // here.
    return provideCardRepository(module, repositoryProvider.get(), eventManagerProvider.get(), mapperProvider.get(), asyncUpdateHelperProvider.get());
  }

  public static TaxesPenaltiesCardModule_ProvideCardRepositoryFactory create(
      TaxesPenaltiesCardModule module, Provider<NotificationRepository> repositoryProvider,
      Provider<NotificationEventManager> eventManagerProvider,
      Provider<NotificationMapper<Notification, NotificationCardVM<UniversalBindingItem>>> mapperProvider,
      Provider<NotificationAsyncUpdateHelper> asyncUpdateHelperProvider) {
    // Stores providers, not instances, so nothing is resolved until get() runs.
    return new TaxesPenaltiesCardModule_ProvideCardRepositoryFactory(module, repositoryProvider, eventManagerProvider, mapperProvider, asyncUpdateHelperProvider);
  }

  public static CardRepository<UniversalBindingItem> provideCardRepository(
      TaxesPenaltiesCardModule instance, NotificationRepository repository,
      NotificationEventManager eventManager,
      NotificationMapper<Notification, NotificationCardVM<UniversalBindingItem>> mapper,
      NotificationAsyncUpdateHelper asyncUpdateHelper) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCardRepository(repository, eventManager, mapper, asyncUpdateHelper));
  }
}
