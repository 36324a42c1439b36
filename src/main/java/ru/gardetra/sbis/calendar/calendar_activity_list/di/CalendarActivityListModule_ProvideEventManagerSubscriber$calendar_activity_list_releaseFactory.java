/*
 * Supplies an EventManagerServiceSubscriber that the module builds from an Android Context. The
 * factory stores the module and a Context provider, and get() resolves the Context and passes it
 * through the static helper, which throws if the module returns null. No subscriber is kept, so
 * each get() asks the module again.
 */
package ru.gardetra.sbis.calendar.calendar_activity_list.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;

/**
 * Фабрика для создания экземпляров классов {@link EventManagerServiceSubscriber}, необходимых для работы модуля "Активности в дне".
 *
 * @see CalendarActivityListModule
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_activity_list.di.CalendarActivityListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CalendarActivityListModule_ProvideEventManagerSubscriber$calendar_activity_list_releaseFactory implements Factory<EventManagerServiceSubscriber> {
  private final CalendarActivityListModule module;

  // Context is obtained only when get() runs; constructing this factory does not touch it.
  private final Provider<Context> contextProvider;

  public CalendarActivityListModule_ProvideEventManagerSubscriber$calendar_activity_list_releaseFactory(
      CalendarActivityListModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EventManagerServiceSubscriber get() {
    return provideEventManagerSubscriber$calendar_activity_list_release(module, contextProvider.get());
  }

  public static CalendarActivityListModule_ProvideEventManagerSubscriber$calendar_activity_list_releaseFactory create(
      CalendarActivityListModule module, Provider<Context> contextProvider) {
    return new CalendarActivityListModule_ProvideEventManagerSubscriber$calendar_activity_list_releaseFactory(module, contextProvider);
  }

  // Callable with a Context already at hand, without a provider; the Context is not null-checked
  // here, only the returned subscriber.
  public static EventManagerServiceSubscriber provideEventManagerSubscriber$calendar_activity_list_release(
      CalendarActivityListModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventManagerSubscriber$calendar_activity_list_release(context));
  }
}
