/*
 * Builds NotificationSettingsStoreFactory objects for dependency injection by holding a Provider
 * for each of its five constructor arguments and resolving them only when get() is called.
 * create() assembles this factory from providers while the graph is wired, get() pulls one value
 * from every provider and hands them to newInstance(), and newInstance() calls the constructor
 * directly so code already holding values can skip the providers. The empty scope metadata marks
 * the binding as unscoped, so each get() yields a new store factory.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.exceptions.ErrorHandler;
import ru.gardetra.sbis.design.stubview.StubViewContent;
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsManager;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingsStoreFactory_Factory implements Factory<NotificationSettingsStoreFactory> {
  // Providers rather than values are kept so each dependency is resolved at get() time, under
  // whatever scope its own binding has.
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<NotificationSettingsManager> settingsManagerProvider;

  private final Provider<ErrorHandler<StubViewContent>> errorHandlerProvider;

  private final Provider<Boolean> shouldShowRequestPermissionProvider;

  private final Provider<Boolean> shouldShowServiceAvailabilityDialogProvider;

  public NotificationSettingsStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<NotificationSettingsManager> settingsManagerProvider,
      Provider<ErrorHandler<StubViewContent>> errorHandlerProvider,
      Provider<Boolean> shouldShowRequestPermissionProvider,
      Provider<Boolean> shouldShowServiceAvailabilityDialogProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.shouldShowRequestPermissionProvider = shouldShowRequestPermissionProvider;
    this.shouldShowServiceAvailabilityDialogProvider = shouldShowServiceAvailabilityDialogProvider;
  }

  @Override
  public NotificationSettingsStoreFactory get() {
    // Arguments are fetched in constructor order; the two Boolean results are unboxed into
    // newInstance()'s boolean parameters, so a provider returning null would throw
    // NullPointerException here.
    return newInstance(storeFactoryProvider.get(), settingsManagerProvider.get(), errorHandlerProvider.get(), shouldShowRequestPermissionProvider.get(), shouldShowServiceAvailabilityDialogProvider.get());
  }

  public static NotificationSettingsStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<NotificationSettingsManager> settingsManagerProvider,
      Provider<ErrorHandler<StubViewContent>> errorHandlerProvider,
      Provider<Boolean> shouldShowRequestPermissionProvider,
      Provider<Boolean> shouldShowServiceAvailabilityDialogProvider) {
    return new NotificationSettingsStoreFactory_Factory(storeFactoryProvider, settingsManagerProvider, errorHandlerProvider, shouldShowRequestPermissionProvider, shouldShowServiceAvailabilityDialogProvider);
  }

  // Values passed here go straight to the constructor, and no provider is consulted.
  public static NotificationSettingsStoreFactory newInstance(StoreFactory storeFactory,
      NotificationSettingsManager settingsManager, ErrorHandler<StubViewContent> errorHandler,
      boolean shouldShowRequestPermission, boolean shouldShowServiceAvailabilityDialog) {
    return new NotificationSettingsStoreFactory(storeFactory, settingsManager, errorHandler, shouldShowRequestPermission, shouldShowServiceAvailabilityDialog);
  }
}
