/*
 * Supplies the NotificationFeature using only the held NotificationSingletonModule. get()
 * delegates to the static provideNotificationFeature, which calls the module and rejects a null
 * result. Code that already holds a module can call the static method directly without building a
 * factory.
 */
package ru.gardetra.sbis.notification_ui.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.notification_ui.contract.feature.NotificationFeature;

@ScopeMetadata("ru.gardetra.sbis.notification_ui.di.NotificationUIScope")
@QualifierMetadata
@DaggerGenerated
public final class NotificationSingletonModule_ProvideNotificationFeatureFactory implements Factory<NotificationFeature> {
  private final NotificationSingletonModule module;

  public NotificationSingletonModule_ProvideNotificationFeatureFactory(
      NotificationSingletonModule module) {
    this.module = module;
  }

  @Override
  public NotificationFeature get() {
    return provideNotificationFeature(module);
  }

  public static NotificationSingletonModule_ProvideNotificationFeatureFactory create(
      NotificationSingletonModule module) {
    return new NotificationSingletonModule_ProvideNotificationFeatureFactory(module);
  }

  public static NotificationFeature provideNotificationFeature(NotificationSingletonModule instance) {
    // A null feature from the module triggers NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationFeature());
  }
}
