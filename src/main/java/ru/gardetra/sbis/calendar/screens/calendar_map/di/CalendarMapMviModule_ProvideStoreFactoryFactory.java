/*
 * Supplies the MVIKotlin StoreFactory binding by calling the module's provideStoreFactory. get
 * forwards to the static method, so the component and direct callers go through the same null
 * check.
 */
package ru.gardetra.sbis.calendar.screens.calendar_map.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.screens.calendar_map.di.CalendarMapMviScope")
public final class CalendarMapMviModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final CalendarMapMviModule module;

  public CalendarMapMviModule_ProvideStoreFactoryFactory(CalendarMapMviModule module) {
    this.module = module;
  }

  public static CalendarMapMviModule_ProvideStoreFactoryFactory create(CalendarMapMviModule module) {
    return new CalendarMapMviModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(CalendarMapMviModule instance) {
    // Each call reaches the module again; the component wraps this factory in DoubleCheck so the
    // store factory is built once per component.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }
}
