/*
 * Supplies an EventManagerServiceSubscriber by passing an Android Context to EmployeeFilterModule.
 * get() reads the context provider on each call, and the static provide method rejects a null
 * result.
 */
package ru.gardetra.sbis.calendar.department.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;

@ScopeMetadata("ru.gardetra.sbis.calendar.department.di.EmployeeFilterScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmployeeFilterModule_ProvideEventManagerSubscriber$calendar_department_releaseFactory implements Factory<EventManagerServiceSubscriber> {
  private final EmployeeFilterModule module;

  // The Context is the only input, and it is fetched lazily in get() rather than when the factory
  // is created.
  private final Provider<Context> contextProvider;

  public EmployeeFilterModule_ProvideEventManagerSubscriber$calendar_department_releaseFactory(
      EmployeeFilterModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EventManagerServiceSubscriber get() {
    // Each call asks the module for a subscriber again; this class stores none between calls.
    return provideEventManagerSubscriber$calendar_department_release(module, contextProvider.get());
  }

  public static EmployeeFilterModule_ProvideEventManagerSubscriber$calendar_department_releaseFactory create(
      EmployeeFilterModule module, Provider<Context> contextProvider) {
    return new EmployeeFilterModule_ProvideEventManagerSubscriber$calendar_department_releaseFactory(module, contextProvider);
  }

  public static EventManagerServiceSubscriber provideEventManagerSubscriber$calendar_department_release(
      EmployeeFilterModule instance, Context context) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException, so
    // a non-null subscriber is the only possible successful result.
    return Preconditions.checkNotNullFromProvides(instance.provideEventManagerSubscriber$calendar_department_release(context));
  }
}
