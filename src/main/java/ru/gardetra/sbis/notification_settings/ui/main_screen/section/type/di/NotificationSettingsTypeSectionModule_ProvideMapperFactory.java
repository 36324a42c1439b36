/*
 * Supplies the section's item mapper, as a Lazy handle, by calling the module's provideMapper. It
 * needs nothing but the module, and get delegates to the static provideMapper so the same null
 * check applies on either path.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlin.Lazy;
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.crud3.domain.ItemMapper;
import ru.gardetra.sbis.notices.settings.generated.ViewModel;

/**
 * Фабрика значения provideMapper модуля NotificationSettingsTypeSectionModule.
 */
@ScopeMetadata("ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.di.NotificationSettingsTypeSectionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingsTypeSectionModule_ProvideMapperFactory implements Factory<Lazy<? extends ItemMapper<ViewModel, UniversalBindingItem>>> {
  // This is the module instance the component was built with, and every value comes from its
  // provideMapper.
  private final NotificationSettingsTypeSectionModule module;

  public NotificationSettingsTypeSectionModule_ProvideMapperFactory(NotificationSettingsTypeSectionModule module) {
    this.module = module;
  }

  @Override
  public Lazy<? extends ItemMapper<ViewModel, UniversalBindingItem>> get() {
    return provideMapper(module);
  }

  public static NotificationSettingsTypeSectionModule_ProvideMapperFactory create(NotificationSettingsTypeSectionModule module) {
    return new NotificationSettingsTypeSectionModule_ProvideMapperFactory(module);
  }

  public static Lazy<? extends ItemMapper<ViewModel, UniversalBindingItem>> provideMapper(NotificationSettingsTypeSectionModule instance) {
    // Only the returned handle is checked, so a null handle throws NullPointerException here,
    // while the value it later yields is not checked at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideMapper());
  }
}
