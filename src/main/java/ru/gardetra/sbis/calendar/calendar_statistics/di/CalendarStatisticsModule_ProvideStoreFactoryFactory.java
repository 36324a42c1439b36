/*
 * Supplies the statistics screen's MVIKotlin StoreFactory as a Dagger Factory by calling the
 * module's provideStoreFactory on every get. The component wraps this factory in DoubleCheck, so
 * one StoreFactory is kept per component.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_statistics.di.CalendarStatisticsScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarStatisticsModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final CalendarStatisticsModule module;

  public CalendarStatisticsModule_ProvideStoreFactoryFactory(CalendarStatisticsModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static CalendarStatisticsModule_ProvideStoreFactoryFactory create(
      CalendarStatisticsModule module) {
    return new CalendarStatisticsModule_ProvideStoreFactoryFactory(module);
  }

  // A null result from the module is rejected with a NullPointerException, so consumers never
  // receive null.
  public static StoreFactory provideStoreFactory(CalendarStatisticsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
