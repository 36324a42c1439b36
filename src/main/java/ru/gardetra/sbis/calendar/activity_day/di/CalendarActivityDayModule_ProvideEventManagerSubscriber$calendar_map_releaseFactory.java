/*
 * Creates the EventManagerServiceSubscriber from an Android Context through the module's
 * provideEventManagerSubscriber method. The resulting subscriber is the input the
 * ProvideSubscriptionManager factory in this package needs.
 */
package ru.gardetra.sbis.calendar.activity_day.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;

@ScopeMetadata("ru.gardetra.sbis.calendar.activity_day.di.CalendarActivityDayScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarActivityDayModule_ProvideEventManagerSubscriber$calendar_map_releaseFactory implements Factory<EventManagerServiceSubscriber> {
  private final CalendarActivityDayModule module;

  // The Context is resolved lazily, only when get() runs, not when the factory is constructed.
  private final Provider<Context> contextProvider;

  public CalendarActivityDayModule_ProvideEventManagerSubscriber$calendar_map_releaseFactory(
      CalendarActivityDayModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EventManagerServiceSubscriber get() {
    // The Context provider is queried on every call and its result goes straight to the module.
    return provideEventManagerSubscriber$calendar_map_release(module, contextProvider.get());
  }

  // Performs no checks; it only wraps the arguments in a new factory.
  public static CalendarActivityDayModule_ProvideEventManagerSubscriber$calendar_map_releaseFactory create(
      CalendarActivityDayModule module, Provider<Context> contextProvider) {
    return new CalendarActivityDayModule_ProvideEventManagerSubscriber$calendar_map_releaseFactory(module, contextProvider);
  }

  // Returns the module's subscriber unchanged. A null result makes checkNotNullFromProvides throw
  // a NullPointerException.
  public static EventManagerServiceSubscriber provideEventManagerSubscriber$calendar_map_release(
      CalendarActivityDayModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventManagerSubscriber$calendar_map_release(context));
  }
}
