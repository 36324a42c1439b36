/*
 * Creates the SubscriptionManager for the department filter scope from an
 * EventManagerServiceSubscriber, using DepartmentFilterModule. The subscriber comes from a
 * Provider that is read inside get(). get() hands it to the static provide method, which calls the
 * module and throws if the module returns null. The presenter factory in this package takes a
 * SubscriptionManager, which gives the chain from Context to subscriber, then to subscription
 * manager, then to presenter.
 */
package ru.gardetra.sbis.calendar.department.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

@ScopeMetadata("ru.gardetra.sbis.calendar.department.di.DepartmentFilterScope")
@QualifierMetadata
@DaggerGenerated
public final class DepartmentFilterModule_ProvideSubscriptionManager$calendar_department_releaseFactory implements Factory<SubscriptionManager> {
  private final DepartmentFilterModule module;

  /**
   * Read on each get(); which subscriber instance comes back depends on how that binding is
   * scoped.
   */
  private final Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider;

  public DepartmentFilterModule_ProvideSubscriptionManager$calendar_department_releaseFactory(
      DepartmentFilterModule module,
      Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider) {
    this.module = module;
    this.eventManagerServiceSubscriberProvider = eventManagerServiceSubscriberProvider;
  }

  @Override
  public SubscriptionManager get() {
    return provideSubscriptionManager$calendar_department_release(module, eventManagerServiceSubscriberProvider.get());
  }

  public static DepartmentFilterModule_ProvideSubscriptionManager$calendar_department_releaseFactory create(
      DepartmentFilterModule module,
      Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider) {
    return new DepartmentFilterModule_ProvideSubscriptionManager$calendar_department_releaseFactory(module, eventManagerServiceSubscriberProvider);
  }

  public static SubscriptionManager provideSubscriptionManager$calendar_department_release(
      DepartmentFilterModule instance, EventManagerServiceSubscriber eventManagerServiceSubscriber) {
    // Throws a NullPointerException on a null result, so callers never receive a null manager.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionManager$calendar_department_release(eventManagerServiceSubscriber));
  }
}
