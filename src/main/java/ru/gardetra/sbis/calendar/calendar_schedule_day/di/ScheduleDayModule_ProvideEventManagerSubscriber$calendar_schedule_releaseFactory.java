/*
 * Provides an EventManagerServiceSubscriber by passing a Context to the module. get() resolves the
 * Context from its provider, calls the module's provide method and returns the result only if it
 * is non-null.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_day.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_schedule_day.di.ScheduleDayScope")
@QualifierMetadata
@DaggerGenerated
public final class ScheduleDayModule_ProvideEventManagerSubscriber$calendar_schedule_releaseFactory implements Factory<EventManagerServiceSubscriber> {
  private final ScheduleDayModule module;

  /**
   * The only dependency besides the module; a Context binding has to be available for this
   * provider to be supplied.
   */
  private final Provider<Context> contextProvider;

  public ScheduleDayModule_ProvideEventManagerSubscriber$calendar_schedule_releaseFactory(
      ScheduleDayModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ScheduleDayModule_ProvideEventManagerSubscriber$calendar_schedule_releaseFactory create(
      ScheduleDayModule module, Provider<Context> contextProvider) {
    return new ScheduleDayModule_ProvideEventManagerSubscriber$calendar_schedule_releaseFactory(module, contextProvider);
  }

  public static EventManagerServiceSubscriber provideEventManagerSubscriber$calendar_schedule_release(
      ScheduleDayModule instance, Context context) {
    // A null subscriber from the module causes a NullPointerException here rather than later,
    // where it is used.
    return Preconditions.checkNotNullFromProvides(instance.provideEventManagerSubscriber$calendar_schedule_release(context));
  }

  @Override
  public EventManagerServiceSubscriber get() {
    // Each call goes to the module again, and this class keeps no reference to earlier results.
    return provideEventManagerSubscriber$calendar_schedule_release(module, contextProvider.get());
  }
}
