/*
 * Supplies the calendar tasks feature straight from the module, with no other inputs. Unlike the
 * other bindings in this graph, a null result is allowed and is returned unchecked.
 */
package ru.gardetra.sbis.calendar.events.editevent.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.tasks.feature.CalendarTasksFeature;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.events.editevent.di.DayEventScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DayEventModule_ProvideCalendarTasksFeatureFactory implements Factory<CalendarTasksFeature> {
  private final DayEventModule module;

  public DayEventModule_ProvideCalendarTasksFeatureFactory(DayEventModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public CalendarTasksFeature get() {
    // The call is delegated to the static method so that both paths run the same module call.
    return provideCalendarTasksFeature(module);
  }

  public static DayEventModule_ProvideCalendarTasksFeatureFactory create(DayEventModule module) {
    return new DayEventModule_ProvideCalendarTasksFeatureFactory(module);
  }

  @Nullable
  public static CalendarTasksFeature provideCalendarTasksFeature(DayEventModule instance) {
    // There is no null check here, so a missing feature reaches the fragment's provider as null.
    return instance.provideCalendarTasksFeature();
  }
}
