/*
 * Supplies the MVIKotlin StoreFactory by calling CalendarActivityMviModule.provideStoreFactory,
 * which takes no dependencies, so get() only delegates to the module. The component memoizes it
 * with DoubleCheck, giving one StoreFactory per component instance.
 */
package ru.gardetra.sbis.calendar.screens.calendar_activity.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.calendar.screens.calendar_activity.di.CalendarActivityMviScope")
@QualifierMetadata
@DaggerGenerated
public final class CalendarActivityMviModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final CalendarActivityMviModule module;

  public CalendarActivityMviModule_ProvideStoreFactoryFactory(CalendarActivityMviModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static CalendarActivityMviModule_ProvideStoreFactoryFactory create(CalendarActivityMviModule module) {
    return new CalendarActivityMviModule_ProvideStoreFactoryFactory(module);
  }

  /**
   * A null return from the module is turned into a NullPointerException by
   * checkNotNullFromProvides, so callers never see null here.
   */
  public static StoreFactory provideStoreFactory(CalendarActivityMviModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideStoreFactory());
  }
}
