/*
 * Produces a StabilizationFeature, which may be null, from the module's
 * provideStabilizationFeature using the NotificationSettingsDependency taken from its provider.
 * Unlike the PerApp factories in this package, @ScopeMetadata names no scope here. get() therefore
 * fetches the dependency and asks the module each time it is called. The @Nullable marks on get
 * and the static method allow the absence of the feature to pass through to injection sites.
 */
package ru.gardetra.sbis.notification_settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import androidx.annotation.Nullable;
import javax.inject.Provider;
import ru.gardetra.sbis.notification_settings.contract.NotificationSettingsDependency;
import ru.gardetra.sbis.pushnotification.StabilizationFeature;

/**
 * Фабрика значения provideStabilizationFeature модуля NotificationSettingsSingletonModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingsSingletonModule_ProvideStabilizationFeatureFactory implements Factory<StabilizationFeature> {
  private final NotificationSettingsSingletonModule module;

  // Queried on each get(), so the dependency is resolved at the moment the feature is requested,
  // not when the factory is built.
  private final Provider<NotificationSettingsDependency> dependencyProvider;

  public NotificationSettingsSingletonModule_ProvideStabilizationFeatureFactory(NotificationSettingsSingletonModule module,
      Provider<NotificationSettingsDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  @Nullable
  public StabilizationFeature get() {
    return provideStabilizationFeature(module, dependencyProvider.get());
  }

  public static NotificationSettingsSingletonModule_ProvideStabilizationFeatureFactory create(NotificationSettingsSingletonModule module,
      Provider<NotificationSettingsDependency> dependencyProvider) {
    return new NotificationSettingsSingletonModule_ProvideStabilizationFeatureFactory(module, dependencyProvider);
  }

  @Nullable
  public static StabilizationFeature provideStabilizationFeature(NotificationSettingsSingletonModule instance,
      NotificationSettingsDependency dependency) {
    // No checkNotNullFromProvides here, so a null from the module reaches callers unchanged and
    // they must handle a missing feature.
    return instance.provideStabilizationFeature(dependency);
  }
}
