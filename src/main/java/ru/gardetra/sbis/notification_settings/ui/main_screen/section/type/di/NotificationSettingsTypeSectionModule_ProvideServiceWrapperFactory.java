/*
 * Supplies the service wrapper, as a Lazy handle, which the module builds from the section's
 * optional parent type. The type data comes from the instance bound in the component factory and
 * may be null. The @Nullable parameter lets that null through to the module, and only the returned
 * handle must be non-null.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import androidx.annotation.Nullable;
import javax.inject.Provider;
import kotlin.Lazy;
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.data.NotificationSettingsTypeServiceWrapper;
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationTypeData;

/**
 * Фабрика значения provideServiceWrapper модуля NotificationSettingsTypeSectionModule.
 */
@ScopeMetadata("ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.di.NotificationSettingsTypeSectionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingsTypeSectionModule_ProvideServiceWrapperFactory implements Factory<Lazy<? extends NotificationSettingsTypeServiceWrapper>> {
  private final NotificationSettingsTypeSectionModule module;

  // This may yield null for the root list, and it is read on every get.
  private final Provider<NotificationTypeData> typeDataProvider;

  public NotificationSettingsTypeSectionModule_ProvideServiceWrapperFactory(NotificationSettingsTypeSectionModule module,
      Provider<NotificationTypeData> typeDataProvider) {
    this.module = module;
    this.typeDataProvider = typeDataProvider;
  }

  @Override
  public Lazy<? extends NotificationSettingsTypeServiceWrapper> get() {
    // The type data is read at call time and handed, unchanged, to the static method.
    return provideServiceWrapper(module, typeDataProvider.get());
  }

  public static NotificationSettingsTypeSectionModule_ProvideServiceWrapperFactory create(NotificationSettingsTypeSectionModule module,
      Provider<NotificationTypeData> typeDataProvider) {
    return new NotificationSettingsTypeSectionModule_ProvideServiceWrapperFactory(module, typeDataProvider);
  }

  public static Lazy<? extends NotificationSettingsTypeServiceWrapper> provideServiceWrapper(NotificationSettingsTypeSectionModule instance,
      @Nullable NotificationTypeData typeData) {
    // A null typeData is allowed through, but a null handle from the module throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceWrapper(typeData));
  }
}
