/*
 * Builds BaseListStoreFactory objects from seven injected providers and serves as the Factory
 * binding for that type. get asks each provider for one value in this order: store factory,
 * repository, async update helper, error handler, filter, empty-state flag, network utils. It
 * forwards them to newInstance, which calls the constructor directly. Only the providers are held,
 * so every get creates a new BaseListStoreFactory unless the caller wraps this factory in a
 * caching provider.
 */
package ru.gardetra.sbis.notification_ui.feature.list.common.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.exceptions.ErrorHandler;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.design.stubview.StubViewCase;
import ru.gardetra.sbis.info_decl.notification.NotificationAsyncUpdateHelper;
import ru.gardetra.sbis.notification_ui.feature.list.common.data.ListFilter;
import ru.gardetra.sbis.notification_ui.feature.list.common.data.ListRepository;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseListStoreFactory_Factory implements Factory<BaseListStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<ListRepository> repositoryProvider;

  private final Provider<NotificationAsyncUpdateHelper> asyncUpdateHelperProvider;

  private final Provider<ErrorHandler<StubViewCase>> errorHandlerProvider;

  private final Provider<ListFilter> filterProvider;

  // Boxed flag for whether the store supports an empty state; it is unboxed when passed to
  // newInstance, so a null from this provider throws NullPointerException inside get.
  private final Provider<Boolean> supportEmptyStateProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public BaseListStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<ListRepository> repositoryProvider,
      Provider<NotificationAsyncUpdateHelper> asyncUpdateHelperProvider,
      Provider<ErrorHandler<StubViewCase>> errorHandlerProvider,
      Provider<ListFilter> filterProvider, Provider<Boolean> supportEmptyStateProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.asyncUpdateHelperProvider = asyncUpdateHelperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.filterProvider = filterProvider;
    this.supportEmptyStateProvider = supportEmptyStateProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  // Static alternative to the constructor, taking the same seven providers in the same order.
  public static BaseListStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<ListRepository> repositoryProvider,
      Provider<NotificationAsyncUpdateHelper> asyncUpdateHelperProvider,
      Provider<ErrorHandler<StubViewCase>> errorHandlerProvider,
      Provider<ListFilter> filterProvider, Provider<Boolean> supportEmptyStateProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new BaseListStoreFactory_Factory(storeFactoryProvider, repositoryProvider, asyncUpdateHelperProvider, errorHandlerProvider, filterProvider, supportEmptyStateProvider, networkUtilsProvider);
  }

  // Takes the flag as a primitive boolean, so callers passing ready values cannot supply null for
  // it.
  public static BaseListStoreFactory newInstance(StoreFactory storeFactory, ListRepository repository,
      NotificationAsyncUpdateHelper asyncUpdateHelper, ErrorHandler<StubViewCase> errorHandler,
      ListFilter filter, boolean supportEmptyState, NetworkUtils networkUtils) {
    return new BaseListStoreFactory(storeFactory, repository, asyncUpdateHelper, errorHandler, filter, supportEmptyState, networkUtils);
  }

  // Nothing is cached here: two calls produce two distinct store factories, each holding whatever
  // its providers returned at that moment.
  @Override
  public BaseListStoreFactory get() {
    return newInstance(storeFactoryProvider.get(), repositoryProvider.get(), asyncUpdateHelperProvider.get(), errorHandlerProvider.get(), filterProvider.get(), supportEmptyStateProvider.get(), networkUtilsProvider.get());
  }
}
