/*
 * Supplies the tender card's CardRepository by calling the module's provideCardRepository with a
 * notification repository, an event manager, a tender data mapper and an async update helper. The
 * constructor only stores the module and the four providers. Get resolves each provider in that
 * order and passes the results on, and a null return from the module is rejected. The component
 * wraps this factory in DoubleCheck, so within one component the call happens once.
 */
package ru.gardetra.sbis.notification_ui.feature.card.tender.di;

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
import ru.gardetra.sbis.notification_ui.feature.card.common.data.CardRepository;
import ru.gardetra.sbis.notification_ui.feature.card.tender.data.mapper.TenderDataMapper;

/**
 * Marks this binding as belonging to the tender card scope; caching itself is done by whoever
 * wraps the factory.
 */
@ScopeMetadata("ru.gardetra.sbis.notification_ui.feature.card.tender.di.TenderCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TenderCardModule_ProvideCardRepositoryFactory implements Factory<CardRepository<UniversalBindingItem>> {
  private final TenderCardModule module;

  private final Provider<NotificationRepository> repositoryProvider;

  private final Provider<NotificationEventManager> eventManagerProvider;

  private final Provider<TenderDataMapper> mapperProvider;

  private final Provider<NotificationAsyncUpdateHelper> asyncUpdateHelperProvider;

  public TenderCardModule_ProvideCardRepositoryFactory(TenderCardModule module,
      Provider<NotificationRepository> repositoryProvider,
      Provider<NotificationEventManager> eventManagerProvider,
      Provider<TenderDataMapper> mapperProvider,
      Provider<NotificationAsyncUpdateHelper> asyncUpdateHelperProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.mapperProvider = mapperProvider;
    this.asyncUpdateHelperProvider = asyncUpdateHelperProvider;
  }

  @Override
  public CardRepository<UniversalBindingItem> get() {
    // Every get pulls fresh values from all four providers. Without an outer cache, each call
    // could create a new repository and, through the unscoped mapper provider, a new mapper.
    return provideCardRepository(module, repositoryProvider.get(), eventManagerProvider.get(), mapperProvider.get(), asyncUpdateHelperProvider.get());
  }

  // Static helper used by the component in place of the constructor; both only store the
  // arguments.
  public static TenderCardModule_ProvideCardRepositoryFactory create(TenderCardModule module,
      Provider<NotificationRepository> repositoryProvider,
      Provider<NotificationEventManager> eventManagerProvider,
      Provider<TenderDataMapper> mapperProvider,
      Provider<NotificationAsyncUpdateHelper> asyncUpdateHelperProvider) {
    return new TenderCardModule_ProvideCardRepositoryFactory(module, repositoryProvider, eventManagerProvider, mapperProvider, asyncUpdateHelperProvider);
  }

  public static CardRepository<UniversalBindingItem> provideCardRepository(TenderCardModule instance,
      NotificationRepository repository, NotificationEventManager eventManager,
      TenderDataMapper mapper, NotificationAsyncUpdateHelper asyncUpdateHelper) {
    // A null from the module method raises a NullPointerException here instead of being passed on
    // to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideCardRepository(repository, eventManager, mapper, asyncUpdateHelper));
  }
}
