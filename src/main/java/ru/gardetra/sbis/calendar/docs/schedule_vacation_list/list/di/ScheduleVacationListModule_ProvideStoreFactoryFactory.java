/*
 * Supplies the MVIKotlin StoreFactory by calling ScheduleVacationListModule.provideStoreFactory.
 * That method takes no arguments, so the factory holds only the module reference. Each get() calls
 * the module method afresh, and no instance is kept here.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory для {@link ScheduleVacationListModule#provideStoreFactory()}.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.di.ScheduleVacationList")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScheduleVacationListModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final ScheduleVacationListModule module;

  public ScheduleVacationListModule_ProvideStoreFactoryFactory(ScheduleVacationListModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static ScheduleVacationListModule_ProvideStoreFactoryFactory create(
      ScheduleVacationListModule module) {
    return new ScheduleVacationListModule_ProvideStoreFactoryFactory(module);
  }

  // If provideStoreFactory returns null, checkNotNullFromProvides turns it into a
  // NullPointerException at this point. The null never reaches the code that builds stores.
  public static StoreFactory provideStoreFactory(ScheduleVacationListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
