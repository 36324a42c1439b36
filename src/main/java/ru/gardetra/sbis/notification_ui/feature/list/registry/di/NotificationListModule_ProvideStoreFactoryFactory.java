/*
 * Exposes the MVIKotlin StoreFactory returned by NotificationListModule.provideStoreFactory. That
 * method needs no other dependency, so only the module is held. Both get() and direct callers of
 * the static provideStoreFactory reach the module through the same null-checked call.
 */
package ru.gardetra.sbis.notification_ui.feature.list.registry.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.notification_ui.feature.list.registry.di.NotificationListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationListModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final NotificationListModule module;

  public NotificationListModule_ProvideStoreFactoryFactory(NotificationListModule module) {
    this.module = module;
  }

  // Each request calls the module anew, and nothing is cached in this class.
  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static NotificationListModule_ProvideStoreFactoryFactory create(
      NotificationListModule module) {
    return new NotificationListModule_ProvideStoreFactoryFactory(module);
  }

  // checkNotNullFromProvides rejects a null StoreFactory from the module by throwing
  // NullPointerException.
  public static StoreFactory provideStoreFactory(NotificationListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
