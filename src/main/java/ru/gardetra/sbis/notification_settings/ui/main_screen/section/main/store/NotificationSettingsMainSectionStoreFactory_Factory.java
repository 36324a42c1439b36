/*
 * Creates a NotificationSettingsMainSectionStoreFactory from a StoreFactory, the settings manager
 * and the notification type data. All three come from providers resolved on each get().
 * @ScopeMetadata names no scope and nothing is cached here, so every call returns a new store
 * factory. newInstance builds one directly from already resolved values.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsManager;
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationTypeData;

/**
 * Каждый get() создаёт новую фабрику стора основной секции.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingsMainSectionStoreFactory_Factory implements Factory<NotificationSettingsMainSectionStoreFactory> {
  // Provider of the MVIKotlin StoreFactory used to create the section store.
  private final Provider<StoreFactory> storeFactoryProvider;

  // Provider of the settings manager; the same manager type is passed to intents through
  // MainSectionExecutor.
  private final Provider<NotificationSettingsManager> settingsManagerProvider;

  // The component binds NotificationTypeData as a nullable instance, so this provider can return
  // null, and that null is passed on unchanged.
  private final Provider<NotificationTypeData> typeDataProvider;

  public NotificationSettingsMainSectionStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<NotificationSettingsManager> settingsManagerProvider,
      Provider<NotificationTypeData> typeDataProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.typeDataProvider = typeDataProvider;
  }

  @Override
  public NotificationSettingsMainSectionStoreFactory get() {
    // Providers are read in argument order (store factory, settings manager, type data) and the
    // results go straight to newInstance.
    return newInstance(storeFactoryProvider.get(), settingsManagerProvider.get(), typeDataProvider.get());
  }

  public static NotificationSettingsMainSectionStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<NotificationSettingsManager> settingsManagerProvider,
      Provider<NotificationTypeData> typeDataProvider) {
    return new NotificationSettingsMainSectionStoreFactory_Factory(storeFactoryProvider, settingsManagerProvider, typeDataProvider);
  }

  public static NotificationSettingsMainSectionStoreFactory newInstance(StoreFactory storeFactory, NotificationSettingsManager settingsManager, NotificationTypeData typeData) {
    return new NotificationSettingsMainSectionStoreFactory(storeFactory, settingsManager, typeData);
  }
}
