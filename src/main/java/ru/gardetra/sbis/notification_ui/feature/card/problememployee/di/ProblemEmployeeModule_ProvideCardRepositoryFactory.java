/*
 * Supplies the problem-employee CardRepository by handing four collaborators to the module's
 * provideCardRepository: a notification repository, an event manager, a mapper from Notification
 * to card view models, and an async update helper. get pulls each one from its provider, in that
 * order, on every call and never caches; the component's DoubleCheck gives the once-per-component
 * behaviour. A null result from the module throws a NullPointerException.
 */
package ru.gardetra.sbis.notification_ui.feature.card.problememployee.di;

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
 * The recorded ProblemEmployeeScope matches the component wrapping this factory in DoubleCheck.
 */
@ScopeMetadata("ru.gardetra.sbis.notification_ui.feature.card.problememployee.di.ProblemEmployeeScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProblemEmployeeModule_ProvideCardRepositoryFactory implements Factory<CardRepository<UniversalBindingItem>> {
  private final ProblemEmployeeModule module;

  private final Provider<NotificationRepository> repositoryProvider;

  private final Provider<NotificationEventManager> eventManagerProvider;

  private final Provider<NotificationMapper<Notification, NotificationCardVM<UniversalBindingItem>>> mapperProvider;

  private final Provider<NotificationAsyncUpdateHelper> asyncUpdateHelperProvider;

  public ProblemEmployeeModule_ProvideCardRepositoryFactory(ProblemEmployeeModule module,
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
    // Java evaluates these arguments left to right, so a failure in an earlier provider stops the
    // later ones from being called. For example, a null update helper from the shared component is
    // detected only after the repository, event manager and mapper have been built.
    return provideCardRepository(module, repositoryProvider.get(), eventManagerProvider.get(), mapperProvider.get(), asyncUpdateHelperProvider.get());
  }

  // Only stores the providers; nothing is fetched until get runs.
  public static ProblemEmployeeModule_ProvideCardRepositoryFactory create(ProblemEmployeeModule module,
      Provider<NotificationRepository> repositoryProvider,
      Provider<NotificationEventManager> eventManagerProvider,
      Provider<NotificationMapper<Notification, NotificationCardVM<UniversalBindingItem>>> mapperProvider,
      Provider<NotificationAsyncUpdateHelper> asyncUpdateHelperProvider) {
    return new ProblemEmployeeModule_ProvideCardRepositoryFactory(module, repositoryProvider, eventManagerProvider, mapperProvider, asyncUpdateHelperProvider);
  }

  // Static form for callers holding all four values; the same null check applies to the module's
  // result.
  public static CardRepository<UniversalBindingItem> provideCardRepository(ProblemEmployeeModule instance,
      NotificationRepository repository, NotificationEventManager eventManager,
      NotificationMapper<Notification, NotificationCardVM<UniversalBindingItem>> mapper,
      NotificationAsyncUpdateHelper asyncUpdateHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideCardRepository(repository, eventManager, mapper, asyncUpdateHelper));
  }
}
