/*
 * Builds the factory for the section's store from an MVIKotlin StoreFactory, the settings manager
 * and the crud3 component view model. It carries no scope, so it constructs a new
 * NotificationSettingsTypeSectionStoreFactory on every get, reading each provider at that moment.
 * Values that the component scopes, such as the StoreFactory and the component view model, are
 * still shared across these instances.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.crud3.ComponentViewModel;
import ru.gardetra.sbis.notices.settings.generated.Filter;
import ru.gardetra.sbis.notices.settings.generated.ViewModel;
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsManager;

/**
 * Каждый get() создаёт новую фабрику стора секции типов.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingsTypeSectionStoreFactory_Factory implements Factory<NotificationSettingsTypeSectionStoreFactory> {
  // This is read on each get, and the section scope makes the component hand back the same
  // StoreFactory every time.
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<NotificationSettingsManager> settingsManagerProvider;

  // This gives the same scoped component view model each time, so every store factory built here
  // works on one data source.
  private final Provider<ComponentViewModel<UniversalBindingItem, Filter, ViewModel>> componentViewModelProvider;

  public NotificationSettingsTypeSectionStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<NotificationSettingsManager> settingsManagerProvider,
      Provider<ComponentViewModel<UniversalBindingItem, Filter, ViewModel>> componentViewModelProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.componentViewModelProvider = componentViewModelProvider;
  }

  @Override
  public NotificationSettingsTypeSectionStoreFactory get() {
    return newInstance(storeFactoryProvider.get(), settingsManagerProvider.get(), componentViewModelProvider.get());
  }

  public static NotificationSettingsTypeSectionStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<NotificationSettingsManager> settingsManagerProvider,
      Provider<ComponentViewModel<UniversalBindingItem, Filter, ViewModel>> componentViewModelProvider) {
    return new NotificationSettingsTypeSectionStoreFactory_Factory(storeFactoryProvider, settingsManagerProvider, componentViewModelProvider);
  }

  public static NotificationSettingsTypeSectionStoreFactory newInstance(StoreFactory storeFactory, NotificationSettingsManager settingsManager, ComponentViewModel<UniversalBindingItem, Filter, ViewModel> componentViewModel) {
    // Lets callers build the store factory from ready values, bypassing the providers; the
    // argument order must match the constructor.
    return new NotificationSettingsTypeSectionStoreFactory(storeFactory, settingsManager, componentViewModel);
  }
}
