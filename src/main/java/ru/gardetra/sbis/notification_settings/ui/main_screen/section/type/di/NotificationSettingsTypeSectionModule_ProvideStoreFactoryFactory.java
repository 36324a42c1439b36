/*
 * Supplies the MVIKotlin StoreFactory used to build the section's store, taken solely from the
 * module's provideStoreFactory. It has no other inputs, and both get and the static
 * provideStoreFactory end in the same non-null check.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Фабрика значения provideStoreFactory модуля NotificationSettingsTypeSectionModule.
 */
@ScopeMetadata("ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.di.NotificationSettingsTypeSectionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingsTypeSectionModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  // This is the module instance the component was built with, and the factory holds no other
  // state.
  private final NotificationSettingsTypeSectionModule module;

  public NotificationSettingsTypeSectionModule_ProvideStoreFactoryFactory(NotificationSettingsTypeSectionModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static NotificationSettingsTypeSectionModule_ProvideStoreFactoryFactory create(NotificationSettingsTypeSectionModule module) {
    return new NotificationSettingsTypeSectionModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(NotificationSettingsTypeSectionModule instance) {
    // The section scope recorded above means the component keeps one StoreFactory per component
    // instance, and a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
