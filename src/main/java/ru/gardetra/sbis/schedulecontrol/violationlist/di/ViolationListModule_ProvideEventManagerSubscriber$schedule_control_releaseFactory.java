/*
 * Supplies the EventManagerServiceSubscriber by passing the context provider's current value to
 * ViolationListModule. The component wraps this factory in DoubleCheck and feeds its result to the
 * subscription manager factory, so the subscriber is made once per component.
 */
package ru.gardetra.sbis.schedulecontrol.violationlist.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;

@ScopeMetadata("ru.gardetra.sbis.schedulecontrol.violationlist.di.ViolationListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViolationListModule_ProvideEventManagerSubscriber$schedule_control_releaseFactory implements Factory<EventManagerServiceSubscriber> {
  private final ViolationListModule module;

  private final Provider<Context> contextProvider;

  public ViolationListModule_ProvideEventManagerSubscriber$schedule_control_releaseFactory(
      ViolationListModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EventManagerServiceSubscriber get() {
    // The context is resolved first, so a null from the parent fails in GetContextProvider before
    // the module method runs.
    return provideEventManagerSubscriber$schedule_control_release(module, contextProvider.get());
  }

  public static ViolationListModule_ProvideEventManagerSubscriber$schedule_control_releaseFactory create(
      ViolationListModule module, Provider<Context> contextProvider) {
    return new ViolationListModule_ProvideEventManagerSubscriber$schedule_control_releaseFactory(module, contextProvider);
  }

  // Static entry point that calls the module directly and throws a NullPointerException if the
  // module returns null.
  public static EventManagerServiceSubscriber provideEventManagerSubscriber$schedule_control_release(
      ViolationListModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventManagerSubscriber$schedule_control_release(context));
  }
}
