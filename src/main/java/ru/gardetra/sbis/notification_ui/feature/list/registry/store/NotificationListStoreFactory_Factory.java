/*
 * Builds NotificationListStoreFactory instances from five collaborators: an MVIKotlin
 * StoreFactory, the notification options repository, the filter repository, the mass-action helper
 * and NetworkUtils. The constructor and create() only store the five Providers. get() resolves
 * each one and passes the results to newInstance, which is the one caller of the store factory's
 * constructor. The empty ScopeMetadata names no scope, and get() keeps nothing between calls.
 */
package ru.gardetra.sbis.notification_ui.feature.list.registry.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.notification_api.data.repository.NotificationFilterRepository;
import ru.gardetra.sbis.notification_api.helper.NotificationMassActionHelper;
import ru.gardetra.sbis.notification_ui.feature.list.registry.data.NotificationOptionsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationListStoreFactory_Factory implements Factory<NotificationListStoreFactory> {
  // This is MVIKotlin's StoreFactory, which creates stores. It is a different type from the
  // NotificationListStoreFactory this class returns, so keep the two apart when adding
  // dependencies.
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<NotificationOptionsRepository> repositoryProvider;

  private final Provider<NotificationFilterRepository> filterRepositoryProvider;

  private final Provider<NotificationMassActionHelper> massActionHelperProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public NotificationListStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<NotificationOptionsRepository> repositoryProvider,
      Provider<NotificationFilterRepository> filterRepositoryProvider,
      Provider<NotificationMassActionHelper> massActionHelperProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.massActionHelperProvider = massActionHelperProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  // Providers are queried left to right on every call, so each call yields a new
  // NotificationListStoreFactory. If, say, the filter repository provider throws, the mass-action
  // helper and NetworkUtils providers are never asked and nothing is built.
  @Override
  public NotificationListStoreFactory get() {
    return newInstance(storeFactoryProvider.get(), repositoryProvider.get(), filterRepositoryProvider.get(), massActionHelperProvider.get(), networkUtilsProvider.get());
  }

  public static NotificationListStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<NotificationOptionsRepository> repositoryProvider,
      Provider<NotificationFilterRepository> filterRepositoryProvider,
      Provider<NotificationMassActionHelper> massActionHelperProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new NotificationListStoreFactory_Factory(storeFactoryProvider, repositoryProvider, filterRepositoryProvider, massActionHelperProvider, networkUtilsProvider);
  }

  // A direct construction path for callers that already hold all five collaborators. The values go
  // into the constructor in declared order, with no null checks here.
  public static NotificationListStoreFactory newInstance(StoreFactory storeFactory,
      NotificationOptionsRepository repository,
      NotificationFilterRepository filterRepository,
      NotificationMassActionHelper massActionHelper, NetworkUtils networkUtils) {
    return new NotificationListStoreFactory(storeFactory, repository, filterRepository, massActionHelper, networkUtils);
  }
}
