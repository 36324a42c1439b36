/*
 * Exposes the module's provideStoreFactory() as a Dagger Factory of the MVIKotlin StoreFactory.
 * get() asks the module anew on every call, and the static provideStoreFactory() lets code with a
 * module in hand skip the factory object; single-instance caching within
 * NotifyIntervalSettingsScope is left to the component's DoubleCheck wrapper.
 */
package ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.di.NotifyIntervalSettingsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotifyIntervalSettingsModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final NotifyIntervalSettingsModule module;

  public NotifyIntervalSettingsModule_ProvideStoreFactoryFactory(
      NotifyIntervalSettingsModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static NotifyIntervalSettingsModule_ProvideStoreFactoryFactory create(
      NotifyIntervalSettingsModule module) {
    return new NotifyIntervalSettingsModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(NotifyIntervalSettingsModule instance) {
    // A null from the module method becomes a NullPointerException here instead of reaching a
    // store.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
