/*
 * Builds a SubscriptionManager for Dagger from CalendarReportingGroupModule. get() pulls an
 * EventManagerServiceSubscriber from its provider and hands it, with the stored module, to the
 * static helper. That helper calls the module's provides method and rejects a null result. The
 * component calls create() to build this factory before any get() call.
 */
package ru.gardetra.sbis.calendar.reporting_group.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.reporting_group.di.CalendarReportingGroupScope")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarReportingGroupModule_ProvideSubscriptionManager$reporting_group_releaseFactory implements Factory<SubscriptionManager> {
  private final CalendarReportingGroupModule module;

  private final Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider;

  public CalendarReportingGroupModule_ProvideSubscriptionManager$reporting_group_releaseFactory(
      CalendarReportingGroupModule module,
      Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider) {
    this.module = module;
    this.eventManagerServiceSubscriberProvider = eventManagerServiceSubscriberProvider;
  }

  @Override
  public SubscriptionManager get() {
    // Asks the subscriber provider again on every call; the component wraps this factory in
    // DoubleCheck.provider, so within one component this runs once and later calls reuse the same
    // manager.
    return provideSubscriptionManager$reporting_group_release(module, eventManagerServiceSubscriberProvider.get());
  }

  public static CalendarReportingGroupModule_ProvideSubscriptionManager$reporting_group_releaseFactory create(
      CalendarReportingGroupModule module,
      Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider) {
    return new CalendarReportingGroupModule_ProvideSubscriptionManager$reporting_group_releaseFactory(module, eventManagerServiceSubscriberProvider);
  }

  public static SubscriptionManager provideSubscriptionManager$reporting_group_release(
      CalendarReportingGroupModule instance,
      EventManagerServiceSubscriber eventManagerServiceSubscriber) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null manager.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionManager$reporting_group_release(eventManagerServiceSubscriber));
  }
}
