/*
 * Supplies a NotificationDataProvider to a Dagger component by gathering eleven dependencies from
 * their providers and passing them, with the module instance, to the module's
 * provideNotificationDataProvider method. Building the factory only stores the module and the
 * providers, and nothing is resolved until get() runs. Each get() pulls one value from every
 * provider in a fixed order and calls the module again, so the factory itself caches nothing. Any
 * reuse under NotificationServiceScope depends on how the component wraps this factory. A null
 * result from the module method ends in a NullPointerException and never reaches callers.
 */
package ru.gardetra.sbis.notification_service.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_api.NotificationDataProvider;
import ru.gardetra.sbis.notification_api.data.repository.NotificationEventManager;
import ru.gardetra.sbis.notification_api.data.repository.NotificationFilterRepository;
import ru.gardetra.sbis.notification_api.data.repository.NotificationListRepository;
import ru.gardetra.sbis.notification_api.data.repository.NotificationRepository;
import ru.gardetra.sbis.notification_api.data.repository.NotificationTypesSettingsRepository;
import ru.gardetra.sbis.notification_api.helper.NotificationMassActionHelper;
import ru.gardetra.sbis.notification_api.helper.NotificationSyncHelper;
import ru.gardetra.sbis.notification_service.helper.NotificationServiceSubscriptionFactory;

@ScopeMetadata("ru.gardetra.sbis.notification_service.di.NotificationServiceScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationServiceModule_ProvideNotificationDataProviderFactory implements Factory<NotificationDataProvider> {
  // The module whose provideNotificationDataProvider builds the value. It is held by reference, so
  // any state in the module is shared with every other factory given the same instance.
  private final NotificationServiceModule module;

  private final Provider<NotificationListRepository> repositoryProvider;

  private final Provider<NotificationTypesSettingsRepository> typesSettingsRepositoryProvider;

  private final Provider<NotificationFilterRepository> filterRepositoryProvider;

  private final Provider<NotificationRepository> tenderRepositoryProvider;

  private final Provider<NotificationRepository> contractorRepositoryProvider;

  private final Provider<NotificationRepository> problemEmployeeRepositoryProvider;

  private final Provider<NotificationRepository> taxesPenaltiesRepositoryProvider;

  private final Provider<NotificationServiceSubscriptionFactory> subscriptionFactoryProvider;

  private final Provider<NotificationSyncHelper> syncHelperProvider;

  private final Provider<NotificationMassActionHelper> massActionHelperProvider;

  private final Provider<NotificationEventManager> notificationEventManagerProvider;

  // Parameter order must match the module method's argument order exactly. The tender, contractor,
  // problem-employee and taxes-penalties repositories all have type NotificationRepository, so
  // swapping two of them would still compile and wire the wrong repository.
  public NotificationServiceModule_ProvideNotificationDataProviderFactory(
      NotificationServiceModule module, Provider<NotificationListRepository> repositoryProvider,
      Provider<NotificationTypesSettingsRepository> typesSettingsRepositoryProvider,
      Provider<NotificationFilterRepository> filterRepositoryProvider,
      Provider<NotificationRepository> tenderRepositoryProvider,
      Provider<NotificationRepository> contractorRepositoryProvider,
      Provider<NotificationRepository> problemEmployeeRepositoryProvider,
      Provider<NotificationRepository> taxesPenaltiesRepositoryProvider,
      Provider<NotificationServiceSubscriptionFactory> subscriptionFactoryProvider,
      Provider<NotificationSyncHelper> syncHelperProvider,
      Provider<NotificationMassActionHelper> massActionHelperProvider,
      Provider<NotificationEventManager> notificationEventManagerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.typesSettingsRepositoryProvider = typesSettingsRepositoryProvider;
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.tenderRepositoryProvider = tenderRepositoryProvider;
    this.contractorRepositoryProvider = contractorRepositoryProvider;
    this.problemEmployeeRepositoryProvider = problemEmployeeRepositoryProvider;
    this.taxesPenaltiesRepositoryProvider = taxesPenaltiesRepositoryProvider;
    this.subscriptionFactoryProvider = subscriptionFactoryProvider;
    this.syncHelperProvider = syncHelperProvider;
    this.massActionHelperProvider = massActionHelperProvider;
    this.notificationEventManagerProvider = notificationEventManagerProvider;
  }

  @Override
  public NotificationDataProvider get() {
    // Each provider's get() runs left to right in argument order, so all eleven dependencies are
    // built eagerly on every call. The other factories here hand over DoubleCheck.lazy wrappers
    // instead. If any provider throws, the providers after it are not asked and no data provider
    // is made.
    return provideNotificationDataProvider(module, repositoryProvider.get(), typesSettingsRepositoryProvider.get(), filterRepositoryProvider.get(), tenderRepositoryProvider.get(), contractorRepositoryProvider.get(), problemEmployeeRepositoryProvider.get(), taxesPenaltiesRepositoryProvider.get(), subscriptionFactoryProvider.get(), syncHelperProvider.get(), massActionHelperProvider.get(), notificationEventManagerProvider.get());
  }

  // A static entry point for a component that does the same as the constructor. It calls no
  // provider, so creating the factory does not build any dependency.
  public static NotificationServiceModule_ProvideNotificationDataProviderFactory create(
      NotificationServiceModule module, Provider<NotificationListRepository> repositoryProvider,
      Provider<NotificationTypesSettingsRepository> typesSettingsRepositoryProvider,
      Provider<NotificationFilterRepository> filterRepositoryProvider,
      Provider<NotificationRepository> tenderRepositoryProvider,
      Provider<NotificationRepository> contractorRepositoryProvider,
      Provider<NotificationRepository> problemEmployeeRepositoryProvider,
      Provider<NotificationRepository> taxesPenaltiesRepositoryProvider,
      Provider<NotificationServiceSubscriptionFactory> subscriptionFactoryProvider,
      Provider<NotificationSyncHelper> syncHelperProvider,
      Provider<NotificationMassActionHelper> massActionHelperProvider,
      Provider<NotificationEventManager> notificationEventManagerProvider) {
    return new NotificationServiceModule_ProvideNotificationDataProviderFactory(module, repositoryProvider, typesSettingsRepositoryProvider, filterRepositoryProvider, tenderRepositoryProvider, contractorRepositoryProvider, problemEmployeeRepositoryProvider, taxesPenaltiesRepositoryProvider, subscriptionFactoryProvider, syncHelperProvider, massActionHelperProvider, notificationEventManagerProvider);
  }

  // A static form that a component can call with values already in hand, skipping the provider
  // lookups. get() also goes through it, so both paths get the same null check.
  public static NotificationDataProvider provideNotificationDataProvider(
      NotificationServiceModule instance, NotificationListRepository repository,
      NotificationTypesSettingsRepository typesSettingsRepository,
      NotificationFilterRepository filterRepository, NotificationRepository tenderRepository,
      NotificationRepository contractorRepository,
      NotificationRepository problemEmployeeRepository,
      NotificationRepository taxesPenaltiesRepository,
      NotificationServiceSubscriptionFactory subscriptionFactory, NotificationSyncHelper syncHelper,
      NotificationMassActionHelper massActionHelper,
      NotificationEventManager notificationEventManager) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null;
    // otherwise it returns that same object.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationDataProvider(repository, typesSettingsRepository, filterRepository, tenderRepository, contractorRepository, problemEmployeeRepository, taxesPenaltiesRepository, subscriptionFactory, syncHelper, massActionHelper, notificationEventManager));
  }
}
