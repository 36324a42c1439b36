/*
 * Supplies the SubscriptionManager for the schedule-day scope, which ScheduleDayModule builds from
 * an EventManagerServiceSubscriber. get asks the subscriber Provider for a value just before
 * calling the module, so the module receives whatever that Provider returns at that moment. A null
 * from the module ends in a NullPointerException. The presenter factory in this document takes a
 * Provider of this same SubscriptionManager type.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_day.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_schedule_day.di.ScheduleDayScope")
@QualifierMetadata
@DaggerGenerated
public final class ScheduleDayModule_ProvideSubscriptionManager$calendar_schedule_releaseFactory implements Factory<SubscriptionManager> {
  private final ScheduleDayModule module;

  /**
   * Read on every get call, not at construction, so the factory can be built before the subscriber
   * is available.
   */
  private final Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider;

  public ScheduleDayModule_ProvideSubscriptionManager$calendar_schedule_releaseFactory(
      ScheduleDayModule module,
      Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider) {
    this.module = module;
    this.eventManagerServiceSubscriberProvider = eventManagerServiceSubscriberProvider;
  }

  @Override
  public SubscriptionManager get() {
    // The subscriber is fetched first; if its Provider throws, the module method never runs.
    return provideSubscriptionManager$calendar_schedule_release(module, eventManagerServiceSubscriberProvider.get());
  }

  public static ScheduleDayModule_ProvideSubscriptionManager$calendar_schedule_releaseFactory create(
      ScheduleDayModule module,
      Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider) {
    return new ScheduleDayModule_ProvideSubscriptionManager$calendar_schedule_releaseFactory(module, eventManagerServiceSubscriberProvider);
  }

  public static SubscriptionManager provideSubscriptionManager$calendar_schedule_release(
      ScheduleDayModule instance, EventManagerServiceSubscriber eventManagerServiceSubscriber) {
    // Wraps the module result in Preconditions.checkNotNullFromProvides, so a null manager is
    // rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionManager$calendar_schedule_release(eventManagerServiceSubscriber));
  }
}
