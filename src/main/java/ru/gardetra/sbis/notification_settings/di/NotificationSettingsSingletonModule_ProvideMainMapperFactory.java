/*
 * Dagger factory for NotificationBaseSettingsMapper. get() pulls a SbisThemedContext and a
 * StabilizationFeature from their providers and passes both to the module's provideMainMapper. The
 * static helper can also be called directly with ready values, and on either path a null mapper is
 * rejected.
 */
package ru.gardetra.sbis.notification_settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import androidx.annotation.Nullable;
import javax.inject.Provider;
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.mapper.NotificationBaseSettingsMapper;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.pushnotification.StabilizationFeature;

/**
 * Фабрика значения provideMainMapper модуля NotificationSettingsSingletonModule.
 */
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingsSingletonModule_ProvideMainMapperFactory implements Factory<NotificationBaseSettingsMapper> {
  private final NotificationSettingsSingletonModule module;

  // Supplies the themed context, not a plain Context.
  private final Provider<SbisThemedContext> contextProvider;

  // May supply null: the helper's parameter is @Nullable, and the value goes to the module
  // unchanged.
  private final Provider<StabilizationFeature> stabilizationFeatureProvider;

  public NotificationSettingsSingletonModule_ProvideMainMapperFactory(NotificationSettingsSingletonModule module,
      Provider<SbisThemedContext> contextProvider,
      Provider<StabilizationFeature> stabilizationFeatureProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.stabilizationFeatureProvider = stabilizationFeatureProvider;
  }

  @Override
  public NotificationBaseSettingsMapper get() {
    // The context is fetched before the feature, and each call repeats both lookups and the module
    // call.
    return provideMainMapper(module, contextProvider.get(), stabilizationFeatureProvider.get());
  }

  public static NotificationSettingsSingletonModule_ProvideMainMapperFactory create(NotificationSettingsSingletonModule module,
      Provider<SbisThemedContext> contextProvider,
      Provider<StabilizationFeature> stabilizationFeatureProvider) {
    // Stores the providers without calling them.
    return new NotificationSettingsSingletonModule_ProvideMainMapperFactory(module, contextProvider, stabilizationFeatureProvider);
  }

  public static NotificationBaseSettingsMapper provideMainMapper(NotificationSettingsSingletonModule instance,
      SbisThemedContext context,
      @Nullable StabilizationFeature stabilizationFeature) {
    // The feature may be null, but the returned mapper may not: a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMainMapper(context, stabilizationFeature));
  }
}
