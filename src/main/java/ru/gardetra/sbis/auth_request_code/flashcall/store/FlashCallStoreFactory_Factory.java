/*
 * Builds a FlashCallStoreFactory from three providers: the MVIKotlin StoreFactory, a
 * DispatcherProvider and a RequestDelegate. get resolves all three and constructs a new instance
 * each time. newInstance lets a caller that already holds the three values skip the providers.
 */
package ru.gardetra.sbis.auth_request_code.flashcall.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_request_code.code.RequestDelegate;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FlashCallStoreFactory_Factory implements Factory<FlashCallStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<RequestDelegate> requestDelegateProvider;

  public FlashCallStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<RequestDelegate> requestDelegateProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.requestDelegateProvider = requestDelegateProvider;
  }

  @Override
  public FlashCallStoreFactory get() {
    // The providers are read in constructor argument order. Each get yields a separate
    // FlashCallStoreFactory, so nothing built here is shared between controllers.
    return newInstance(storeFactoryProvider.get(), dispatcherProvider.get(), requestDelegateProvider.get());
  }

  public static FlashCallStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<RequestDelegate> requestDelegateProvider) {
    // create only stores the providers. None is resolved until get runs, so a provider whose
    // source is not ready fails only at that point.
    return new FlashCallStoreFactory_Factory(storeFactoryProvider, dispatcherProvider, requestDelegateProvider);
  }

  public static FlashCallStoreFactory newInstance(StoreFactory storeFactory,
      DispatcherProvider dispatcherProvider, RequestDelegate requestDelegate) {
    return new FlashCallStoreFactory(storeFactory, dispatcherProvider, requestDelegate);
  }
}
