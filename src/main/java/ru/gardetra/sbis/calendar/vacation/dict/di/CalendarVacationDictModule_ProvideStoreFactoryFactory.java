/*
 * Supplies the MVIKotlin StoreFactory from CalendarVacationDictModule, with no other inputs. Each
 * get calls the module's provideStoreFactory again, and this class caches nothing.
 */
package ru.gardetra.sbis.calendar.vacation.dict.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.vacation.dict.di.ScheduleVacationSingle")
public final class CalendarVacationDictModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final CalendarVacationDictModule module;

  public CalendarVacationDictModule_ProvideStoreFactoryFactory(CalendarVacationDictModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    // Uses the static path so the factory shares the null check.
    return provideStoreFactory(module);
  }

  public static CalendarVacationDictModule_ProvideStoreFactoryFactory create(
      CalendarVacationDictModule module) {
    return new CalendarVacationDictModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(CalendarVacationDictModule instance) {
    // A null StoreFactory from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
