/*
 * Dagger factory that builds a CallStoreFactory from four providers: a StoreFactory, the
 * CallRuntime, a PermissionService and a WakeLockService. The providers are stored by the
 * constructor and read only when get() runs, which takes one value from each in argument order and
 * passes them to newInstance. The call scope in the metadata is only recorded here. This class
 * keeps no instance, so every get() builds a new CallStoreFactory, and any reuse has to come from
 * the component that wraps it.
 */
package ru.gardetra.sbis.videocall.v2.ui.call.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.videocall.v2.data.services.PermissionService;
import ru.gardetra.sbis.videocall.v2.data.services.WakeLockService;
import ru.gardetra.sbis.videocall.v2.domain.session.CallRuntime;

@ScopeMetadata("ru.gardetra.sbis.videocall.v2.ui.call.di.CallScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CallStoreFactory_Factory implements Factory<CallStoreFactory> {
  // Not called until get(), so the StoreFactory is resolved at build time rather than when the
  // factory is wired.
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<CallRuntime> callRuntimeProvider;

  private final Provider<PermissionService> permissionServiceProvider;

  private final Provider<WakeLockService> wakeLockServiceProvider;

  public CallStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<CallRuntime> callRuntimeProvider,
      Provider<PermissionService> permissionServiceProvider,
      Provider<WakeLockService> wakeLockServiceProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.callRuntimeProvider = callRuntimeProvider;
    this.permissionServiceProvider = permissionServiceProvider;
    this.wakeLockServiceProvider = wakeLockServiceProvider;
  }

  @Override
  public CallStoreFactory get() {
    // Each call asks all four providers again, so an unscoped dependency can yield a fresh object
    // for every store factory built.
    return newInstance(storeFactoryProvider.get(), callRuntimeProvider.get(), permissionServiceProvider.get(), wakeLockServiceProvider.get());
  }

  public static CallStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<CallRuntime> callRuntimeProvider,
      Provider<PermissionService> permissionServiceProvider,
      Provider<WakeLockService> wakeLockServiceProvider) {
    return new CallStoreFactory_Factory(storeFactoryProvider, callRuntimeProvider, permissionServiceProvider, wakeLockServiceProvider);
  }

  // Static path that skips the providers, for callers that already hold the four values.
  public static CallStoreFactory newInstance(StoreFactory storeFactory, CallRuntime callRuntime,
      PermissionService permissionService, WakeLockService wakeLockService) {
    return new CallStoreFactory(storeFactory, callRuntime, permissionService, wakeLockService);
  }
}
