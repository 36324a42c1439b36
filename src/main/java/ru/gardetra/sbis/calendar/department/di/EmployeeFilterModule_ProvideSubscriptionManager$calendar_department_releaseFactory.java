/*
 * Builds the SubscriptionManager from an EventManagerServiceSubscriber, leaving the construction
 * itself to EmployeeFilterModule. get() pulls one subscriber from its provider and passes it,
 * along with the module, to the static provide method. That method rejects a null result.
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

@ScopeMetadata("ru.gardetra.sbis.calendar.department.di.EmployeeFilterScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EmployeeFilterModule_ProvideSubscriptionManager$calendar_department_releaseFactory implements Factory<SubscriptionManager> {
  private final EmployeeFilterModule module;

  // Because the subscriber comes from a provider, whether it is shared or fresh depends on that
  // provider; each get() asks it again.
  private final Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider;

  public EmployeeFilterModule_ProvideSubscriptionManager$calendar_department_releaseFactory(
      EmployeeFilterModule module,
      Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider) {
    this.module = module;
    this.eventManagerServiceSubscriberProvider = eventManagerServiceSubscriberProvider;
  }

  @Override
  public SubscriptionManager get() {
    // Nothing is cached here: two get() calls mean two subscriber lookups and two module calls.
    return provideSubscriptionManager$calendar_department_release(module, eventManagerServiceSubscriberProvider.get());
  }

  public static EmployeeFilterModule_ProvideSubscriptionManager$calendar_department_releaseFactory create(
      EmployeeFilterModule module,
      Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider) {
    return new EmployeeFilterModule_ProvideSubscriptionManager$calendar_department_releaseFactory(module, eventManagerServiceSubscriberProvider);
  }

  public static SubscriptionManager provideSubscriptionManager$calendar_department_release(
      EmployeeFilterModule instance, EventManagerServiceSubscriber subscriber) {
    // A null manager from the module makes checkNotNullFromProvides throw a NullPointerException,
    // so callers receive either a manager or an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionManager$calendar_department_release(subscriber));
  }
}
