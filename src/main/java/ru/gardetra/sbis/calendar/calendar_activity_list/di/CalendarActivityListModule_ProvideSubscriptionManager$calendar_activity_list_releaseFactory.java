/*
 * Supplies a SubscriptionManager by passing an EventManagerServiceSubscriber from its provider to
 * CalendarActivityListModule.provideSubscriptionManager$calendar_activity_list_release. The
 * constructor only stores the module and the provider, and nothing is resolved until get(). get()
 * delegates to the static method, so the module call and the null check have one home.
 */
package ru.gardetra.sbis.calendar.calendar_activity_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

/**
 * The scope is recorded as metadata for the graph; this class itself does no caching.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_activity_list.di.CalendarActivityListScope")
@QualifierMetadata
@DaggerGenerated
public final class CalendarActivityListModule_ProvideSubscriptionManager$calendar_activity_list_releaseFactory implements Factory<SubscriptionManager> {
  private final CalendarActivityListModule module;

  private final Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider;

  public CalendarActivityListModule_ProvideSubscriptionManager$calendar_activity_list_releaseFactory(
      CalendarActivityListModule module,
      Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider) {
    this.module = module;
    this.eventManagerServiceSubscriberProvider = eventManagerServiceSubscriberProvider;
  }

  @Override
  public SubscriptionManager get() {
    // Resolving the subscriber inside get() defers its creation until a SubscriptionManager is
    // actually requested.
    return provideSubscriptionManager$calendar_activity_list_release(module, eventManagerServiceSubscriberProvider.get());
  }

  /**
   * Static creator for wiring the graph, equivalent to calling the constructor with the same
   * arguments.
   */
  public static CalendarActivityListModule_ProvideSubscriptionManager$calendar_activity_list_releaseFactory create(
      CalendarActivityListModule module,
      Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider) {
    return new CalendarActivityListModule_ProvideSubscriptionManager$calendar_activity_list_releaseFactory(module, eventManagerServiceSubscriberProvider);
  }

  public static SubscriptionManager provideSubscriptionManager$calendar_activity_list_release(
      CalendarActivityListModule instance,
      EventManagerServiceSubscriber eventManagerServiceSubscriber) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionManager$calendar_activity_list_release(eventManagerServiceSubscriber));
  }
}
