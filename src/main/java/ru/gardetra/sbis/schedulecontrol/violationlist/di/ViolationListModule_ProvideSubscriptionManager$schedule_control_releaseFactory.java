/*
 * Creates the SubscriptionManager that the presenter factory consumes, by passing an
 * EventManagerServiceSubscriber from its provider to the module's method. The static provide
 * method checks the module's result and throws NullPointerException on null. Like the sibling
 * factories, the class stores only the module and one provider, so every get() triggers a fresh
 * provider lookup and a fresh module call.
 */
package ru.gardetra.sbis.schedulecontrol.violationlist.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

@ScopeMetadata("ru.gardetra.sbis.schedulecontrol.violationlist.di.ViolationListScope")
@QualifierMetadata
@DaggerGenerated
public final class ViolationListModule_ProvideSubscriptionManager$schedule_control_releaseFactory implements Factory<SubscriptionManager> {
  private final ViolationListModule module;

  private final Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider;

  public ViolationListModule_ProvideSubscriptionManager$schedule_control_releaseFactory(
      ViolationListModule module,
      Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider) {
    this.module = module;
    this.eventManagerServiceSubscriberProvider = eventManagerServiceSubscriberProvider;
  }

  @Override
  public SubscriptionManager get() {
    return provideSubscriptionManager$schedule_control_release(module, eventManagerServiceSubscriberProvider.get());
  }

  /**
   * This only wraps the two arguments in a new factory and never calls get() on the provider, so
   * nothing is resolved until the factory's own get() runs.
   */
  public static ViolationListModule_ProvideSubscriptionManager$schedule_control_releaseFactory create(
      ViolationListModule module,
      Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider) {
    return new ViolationListModule_ProvideSubscriptionManager$schedule_control_releaseFactory(module, eventManagerServiceSubscriberProvider);
  }

  public static SubscriptionManager provideSubscriptionManager$schedule_control_release(
      ViolationListModule module, EventManagerServiceSubscriber eventManagerServiceSubscriber) {
    return Preconditions.checkNotNullFromProvides(module.provideSubscriptionManager$schedule_control_release(eventManagerServiceSubscriber));
  }
}
