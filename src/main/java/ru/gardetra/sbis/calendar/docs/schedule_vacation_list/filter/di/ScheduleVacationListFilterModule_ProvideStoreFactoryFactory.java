/*
 * Supplies the StoreFactory by calling the module's provideStoreFactory on every get, with no
 * caching of its own; the component wraps it in DoubleCheck so that one StoreFactory serves the
 * whole component.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.filter.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.calendar.docs.schedule_vacation_list.filter.di.ScheduleVacationListFilter")
@QualifierMetadata
@DaggerGenerated
public final class ScheduleVacationListFilterModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final ScheduleVacationListFilterModule module;

  public ScheduleVacationListFilterModule_ProvideStoreFactoryFactory(
      ScheduleVacationListFilterModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static ScheduleVacationListFilterModule_ProvideStoreFactoryFactory create(
      ScheduleVacationListFilterModule module) {
    return new ScheduleVacationListFilterModule_ProvideStoreFactoryFactory(module);
  }

  /**
   * Static so the provision can be made without a factory instance; get delegates to it.
   */
  public static StoreFactory provideStoreFactory(ScheduleVacationListFilterModule module) {
    // A null from the module becomes an exception here rather than reaching the store factory.
    return Preconditions.checkNotNullFromProvides(module.provideStoreFactory());
  }
}
