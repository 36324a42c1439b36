/*
 * Supplies the MVIKotlin StoreFactory for the ScheduleVacationSingle scope by calling the module's
 * provideStoreFactory on every get(). The module method takes no arguments, so the module instance
 * is this factory's only input.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.calendar.docs.schedule_vacation.single.di.ScheduleVacationSingle")
@QualifierMetadata
@DaggerGenerated
public final class ScheduleVacationSingleModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final ScheduleVacationSingleModule module;

  public ScheduleVacationSingleModule_ProvideStoreFactoryFactory(
      ScheduleVacationSingleModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static ScheduleVacationSingleModule_ProvideStoreFactoryFactory create(
      ScheduleVacationSingleModule module) {
    return new ScheduleVacationSingleModule_ProvideStoreFactoryFactory(module);
  }

  /**
   * A null from the module becomes an immediate NullPointerException, so consumers such as the
   * store factory never receive a null StoreFactory.
   */
  public static StoreFactory provideStoreFactory(ScheduleVacationSingleModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
