/*
 * Hands out the MVIKotlin StoreFactory chosen by the module, which the settings store factory
 * later uses to build its store. The factory itself caches nothing. The component wraps it in
 * DoubleCheck so that one StoreFactory serves the whole component.
 */
package ru.gardetra.sbis.calendar.settings.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.calendar.settings.di.CalendarSettingsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalendarSettingsModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final CalendarSettingsModule module;

  public CalendarSettingsModule_ProvideStoreFactoryFactory(CalendarSettingsModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static CalendarSettingsModule_ProvideStoreFactoryFactory create(
      CalendarSettingsModule module) {
    return new CalendarSettingsModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(CalendarSettingsModule instance) {
    // A null StoreFactory from the module throws NullPointerException here, before any store is
    // created.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
