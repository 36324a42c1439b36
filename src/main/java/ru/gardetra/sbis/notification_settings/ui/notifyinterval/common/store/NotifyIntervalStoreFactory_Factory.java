/*
 * Builds NotifyIntervalStoreFactory objects from a StoreFactory provider and a
 * NotifyIntervalProvider provider, resolving both only when get() runs. It carries no scope, so
 * each get() constructs a new store factory, though in DaggerNotifyIntervalSettingsComponent both
 * inputs resolve to fixed objects: the cached StoreFactory and the interval provider passed to
 * create().
 */
package ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.NotifyIntervalProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotifyIntervalStoreFactory_Factory implements Factory<NotifyIntervalStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<NotifyIntervalProvider> intervalProvider;

  public NotifyIntervalStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<NotifyIntervalProvider> intervalProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.intervalProvider = intervalProvider;
  }

  @Override
  public NotifyIntervalStoreFactory get() {
    // Both providers are queried on every call, so the scope of their bindings decides what each
    // new store factory shares with the others.
    return newInstance(storeFactoryProvider.get(), intervalProvider.get());
  }

  public static NotifyIntervalStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<NotifyIntervalProvider> intervalProvider) {
    return new NotifyIntervalStoreFactory_Factory(storeFactoryProvider, intervalProvider);
  }

  public static NotifyIntervalStoreFactory newInstance(StoreFactory storeFactory,
      NotifyIntervalProvider intervalProvider) {
    return new NotifyIntervalStoreFactory(storeFactory, intervalProvider);
  }
}
