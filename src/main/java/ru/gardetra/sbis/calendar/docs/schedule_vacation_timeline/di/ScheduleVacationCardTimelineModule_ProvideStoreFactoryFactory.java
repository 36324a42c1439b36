/*
 * Turns the module's no-argument provideStoreFactory method into a Factory whose get() calls it
 * through the static helper and rejects a null result; the component caches it with DoubleCheck.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.di.ScheduleVacationCardTimelineScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ScheduleVacationCardTimelineModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final ScheduleVacationCardTimelineModule module;

  public ScheduleVacationCardTimelineModule_ProvideStoreFactoryFactory(
      ScheduleVacationCardTimelineModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    // Calls the module on every get(); sharing comes only from the wrapping in the component.
    return provideStoreFactory(module);
  }

  public static ScheduleVacationCardTimelineModule_ProvideStoreFactoryFactory create(
      ScheduleVacationCardTimelineModule module) {
    return new ScheduleVacationCardTimelineModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(ScheduleVacationCardTimelineModule instance) {
    // A null StoreFactory from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
