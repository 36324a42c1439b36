/*
 * Supplies the MVIKotlin StoreFactory by calling provideStoreFactory on the held module.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Фабрика store.
 */
@ScopeMetadata("ru.gardetra.sbis.notification_settings.ui.main_screen.di.NotificationSettingsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingsModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final NotificationSettingsModule module;

  public NotificationSettingsModule_ProvideStoreFactoryFactory(NotificationSettingsModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static NotificationSettingsModule_ProvideStoreFactoryFactory create(
      NotificationSettingsModule module) {
    return new NotificationSettingsModule_ProvideStoreFactoryFactory(module);
  }

  // Static, so the call can be made without a factory instance; a null result throws
  // NullPointerException.
  public static StoreFactory provideStoreFactory(NotificationSettingsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
