/*
 * Dagger factory for NotificationSettingsManager. It holds seven providers: the settings
 * controller source, the optional StabilizationFeature, the base and type mappers, the
 * enabled-state mapper, the feature dependency and the push subscriber. get() calls each provider
 * once, left to right, and hands the values to the module's provideNotificationSettingsManager via
 * the static helper, which rejects a null manager. Nothing is cached, so every get() repeats the
 * whole chain.
 */
package ru.gardetra.sbis.notification_settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import androidx.annotation.Nullable;
import javax.inject.Provider;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.notices.settings.generated.SettingsController;
import ru.gardetra.sbis.notification_settings.contract.NotificationSettingsDependency;
import ru.gardetra.sbis.notification_settings.data.NotificationEnabledStateMapper;
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsManager;
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.mapper.NotificationBaseSettingsMapper;
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.mapper.NotificationTypeSettingsMapper;
import ru.gardetra.sbis.pushnotification.PushSubscriber;
import ru.gardetra.sbis.pushnotification.StabilizationFeature;

/**
 * Фабрика значения provideNotificationSettingsManager модуля NotificationSettingsSingletonModule.
 */
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingsSingletonModule_ProvideNotificationSettingsManagerFactory implements Factory<NotificationSettingsManager> {
  private final NotificationSettingsSingletonModule module;

  // Yields a DependencyProvider of SettingsController rather than the controller itself, and the
  // module receives that wrapper.
  private final Provider<DependencyProvider<SettingsController>> controllerProviderProvider;

  // Its value may be null; the helper marks that parameter @Nullable.
  private final Provider<StabilizationFeature> stabilizationFeatureProvider;

  // Supplies the base settings mapper, which the helper's signature calls mainMapper.
  private final Provider<NotificationBaseSettingsMapper> mainMapperProvider;

  // Supplies the type settings mapper, which the helper's signature calls groupMapper.
  private final Provider<NotificationTypeSettingsMapper> groupMapperProvider;

  private final Provider<NotificationEnabledStateMapper> enabledStateMapperProvider;

  private final Provider<NotificationSettingsDependency> dependencyProvider;

  private final Provider<PushSubscriber> pushSubscriberProvider;

  // Only stores the providers; nothing is resolved until get().
  public NotificationSettingsSingletonModule_ProvideNotificationSettingsManagerFactory(NotificationSettingsSingletonModule module,
      Provider<DependencyProvider<SettingsController>> controllerProviderProvider,
      Provider<StabilizationFeature> stabilizationFeatureProvider,
      Provider<NotificationBaseSettingsMapper> mainMapperProvider,
      Provider<NotificationTypeSettingsMapper> groupMapperProvider,
      Provider<NotificationEnabledStateMapper> enabledStateMapperProvider,
      Provider<NotificationSettingsDependency> dependencyProvider,
      Provider<PushSubscriber> pushSubscriberProvider) {
    this.module = module;
    this.controllerProviderProvider = controllerProviderProvider;
    this.stabilizationFeatureProvider = stabilizationFeatureProvider;
    this.mainMapperProvider = mainMapperProvider;
    this.groupMapperProvider = groupMapperProvider;
    this.enabledStateMapperProvider = enabledStateMapperProvider;
    this.dependencyProvider = dependencyProvider;
    this.pushSubscriberProvider = pushSubscriberProvider;
  }

  @Override
  public NotificationSettingsManager get() {
    // Providers are called in argument order: controller source, feature, base mapper, type
    // mapper, enabled-state mapper, dependency, then push subscriber. No result is kept, so each
    // call repeats all seven lookups and the module call.
    return provideNotificationSettingsManager(module, controllerProviderProvider.get(), stabilizationFeatureProvider.get(), mainMapperProvider.get(), groupMapperProvider.get(), enabledStateMapperProvider.get(), dependencyProvider.get(), pushSubscriberProvider.get());
  }

  public static NotificationSettingsSingletonModule_ProvideNotificationSettingsManagerFactory create(NotificationSettingsSingletonModule module,
      Provider<DependencyProvider<SettingsController>> controllerProviderProvider,
      Provider<StabilizationFeature> stabilizationFeatureProvider,
      Provider<NotificationBaseSettingsMapper> mainMapperProvider,
      Provider<NotificationTypeSettingsMapper> groupMapperProvider,
      Provider<NotificationEnabledStateMapper> enabledStateMapperProvider,
      Provider<NotificationSettingsDependency> dependencyProvider,
      Provider<PushSubscriber> pushSubscriberProvider) {
    // Same as calling the constructor; the providers are stored, not called.
    return new NotificationSettingsSingletonModule_ProvideNotificationSettingsManagerFactory(module, controllerProviderProvider, stabilizationFeatureProvider, mainMapperProvider, groupMapperProvider, enabledStateMapperProvider, dependencyProvider, pushSubscriberProvider);
  }

  // Takes already resolved values, so it can be called without any provider.
  public static NotificationSettingsManager provideNotificationSettingsManager(NotificationSettingsSingletonModule instance,
      DependencyProvider<SettingsController> controllerProvider,
      @Nullable StabilizationFeature stabilizationFeature,
      NotificationBaseSettingsMapper mainMapper,
      NotificationTypeSettingsMapper groupMapper,
      NotificationEnabledStateMapper enabledStateMapper,
      NotificationSettingsDependency dependency,
      PushSubscriber pushSubscriber) {
    // Of the seven inputs, only the feature is marked nullable, and a null manager from the module
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationSettingsManager(controllerProvider, stabilizationFeature, mainMapper, groupMapper, enabledStateMapper, dependency, pushSubscriber));
  }
}
