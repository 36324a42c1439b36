/*
 * Supplies the MVIKotlin StoreFactory that the main section's module creates. get() and the static
 * provideStoreFactory both lead to the module method. The section scope named in @ScopeMetadata is
 * for the component to apply.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Фабрика значения provideStoreFactory модуля NotificationSettingsMainSectionModule.
 */
@ScopeMetadata("ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.di.NotificationSettingsMainSectionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingsMainSectionModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final NotificationSettingsMainSectionModule module;

  public NotificationSettingsMainSectionModule_ProvideStoreFactoryFactory(NotificationSettingsMainSectionModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    // Calls the module on every invocation; any single StoreFactory per section component comes
    // from scoping outside this class.
    return provideStoreFactory(module);
  }

  public static NotificationSettingsMainSectionModule_ProvideStoreFactoryFactory create(NotificationSettingsMainSectionModule module) {
    return new NotificationSettingsMainSectionModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(NotificationSettingsMainSectionModule instance) {
    // A null StoreFactory from the module is rejected here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
