/*
 * Produces the EventManagerServiceSubscriber that DepartmentFilterModule builds from an Android
 * Context. get() reads the context provider when it is called, passes the context to the static
 * provide method and returns the module's result after a null check. The SubscriptionManager
 * factory in this package takes an EventManagerServiceSubscriber through a Provider, so it draws
 * on this binding.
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

@ScopeMetadata("ru.gardetra.sbis.calendar.department.di.DepartmentFilterScope")
@QualifierMetadata
@DaggerGenerated
public final class DepartmentFilterModule_ProvideEventManagerSubscriber$calendar_department_releaseFactory implements Factory<EventManagerServiceSubscriber> {
  private final DepartmentFilterModule module;

  /**
   * Resolved on each get() call, never at construction.
   */
  private final Provider<Context> contextProvider;

  public DepartmentFilterModule_ProvideEventManagerSubscriber$calendar_department_releaseFactory(
      DepartmentFilterModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EventManagerServiceSubscriber get() {
    return provideEventManagerSubscriber$calendar_department_release(module, contextProvider.get());
  }

  public static DepartmentFilterModule_ProvideEventManagerSubscriber$calendar_department_releaseFactory create(
      DepartmentFilterModule module, Provider<Context> contextProvider) {
    return new DepartmentFilterModule_ProvideEventManagerSubscriber$calendar_department_releaseFactory(module, contextProvider);
  }

  public static EventManagerServiceSubscriber provideEventManagerSubscriber$calendar_department_release(
      DepartmentFilterModule instance, Context context) {
    // A null subscriber from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideEventManagerSubscriber$calendar_department_release(context));
  }
}
