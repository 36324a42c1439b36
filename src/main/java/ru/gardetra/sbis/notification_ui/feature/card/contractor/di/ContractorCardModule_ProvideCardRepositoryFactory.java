/*
 * Turns the module's provideCardRepository method into a Factory for the card repository. The
 * instance holds the module and four providers. get resolves the notification repository, event
 * manager, mapper and async update helper, then passes them with the module to the static
 * provideCardRepository, which calls the module method and rejects a null result. The scope
 * metadata names ContractorCardScope, but the factory itself caches nothing. Getting one
 * repository per component relies on the caller wrapping it, as DaggerContractorCardComponent does
 * with DoubleCheck.
 */
package ru.gardetra.sbis.notification_ui.feature.card.contractor.di;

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

@ScopeMetadata("ru.gardetra.sbis.notification_ui.feature.card.contractor.di.ContractorCardScope")
@QualifierMetadata
@DaggerGenerated
public final class ContractorCardModule_ProvideCardRepositoryFactory implements Factory<CardRepository<UniversalBindingItem>> {
  /**
   * The module whose method does the actual construction. DaggerContractorCardComponent passes
   * this same module object to all three module factories.
   */
  private final ContractorCardModule module;

  private final Provider<NotificationRepository> repositoryProvider;

  private final Provider<NotificationEventManager> eventManagerProvider;

  private final Provider<NotificationMapper<Notification, NotificationCardVM<UniversalBindingItem>>> mapperProvider;

  private final Provider<NotificationAsyncUpdateHelper> asyncUpdateHelperProvider;

  public ContractorCardModule_ProvideCardRepositoryFactory(ContractorCardModule module,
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

  public static ContractorCardModule_ProvideCardRepositoryFactory create(ContractorCardModule module,
      Provider<NotificationRepository> repositoryProvider,
      Provider<NotificationEventManager> eventManagerProvider,
      Provider<NotificationMapper<Notification, NotificationCardVM<UniversalBindingItem>>> mapperProvider,
      Provider<NotificationAsyncUpdateHelper> asyncUpdateHelperProvider) {
    return new ContractorCardModule_ProvideCardRepositoryFactory(module, repositoryProvider, eventManagerProvider, mapperProvider, asyncUpdateHelperProvider);
  }

  /**
   * Static form usable without a factory instance. Preconditions.checkNotNullFromProvides throws
   * NullPointerException if the module method returns null, so the result is never null.
   */
  public static CardRepository<UniversalBindingItem> provideCardRepository(
      ContractorCardModule instance, NotificationRepository repository,
      NotificationEventManager eventManager,
      NotificationMapper<Notification, NotificationCardVM<UniversalBindingItem>> mapper,
      NotificationAsyncUpdateHelper asyncUpdateHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideCardRepository(repository, eventManager, mapper, asyncUpdateHelper));
  }

  @Override
  public CardRepository<UniversalBindingItem> get() {
    // Each call resolves all four providers before building, and scoped upstream providers return
    // the same objects each time.
    return provideCardRepository(module, repositoryProvider.get(), eventManagerProvider.get(), mapperProvider.get(), asyncUpdateHelperProvider.get());
  }
}
