/*
 * Supplies a SubscriptionManager that the module builds on top of an
 * EventManagerServiceSubscriber. The constructor or create stores the module and a subscriber
 * provider. get() resolves the subscriber and passes it to the static provide method, which calls
 * the module and throws on a null result. The subscriber type matches what the event-manager
 * subscriber factory in this package supplies, and that factory itself needs a Context.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_time_records_documents.di.TimeRecordsDocumentsScope")
@QualifierMetadata
@DaggerGenerated
public final class TimeRecordsDocumentsModule_ProvideSubscriptionManager$calendar_time_records_documents_releaseFactory implements Factory<SubscriptionManager> {
  private final TimeRecordsDocumentsModule module;

  /**
   * This provider is resolved on each get(), so every SubscriptionManager built here gets whatever
   * subscriber the provider returns at that time.
   */
  private final Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider;

  public TimeRecordsDocumentsModule_ProvideSubscriptionManager$calendar_time_records_documents_releaseFactory(
      TimeRecordsDocumentsModule module,
      Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider) {
    this.module = module;
    this.eventManagerServiceSubscriberProvider = eventManagerServiceSubscriberProvider;
  }

  @Override
  public SubscriptionManager get() {
    // The subscriber is obtained before the module method runs. If creating it fails, the manager
    // is never built.
    return provideSubscriptionManager$calendar_time_records_documents_release(module, eventManagerServiceSubscriberProvider.get());
  }

  public static TimeRecordsDocumentsModule_ProvideSubscriptionManager$calendar_time_records_documents_releaseFactory create(
      TimeRecordsDocumentsModule module,
      Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider) {
    return new TimeRecordsDocumentsModule_ProvideSubscriptionManager$calendar_time_records_documents_releaseFactory(module, eventManagerServiceSubscriberProvider);
  }

  public static SubscriptionManager provideSubscriptionManager$calendar_time_records_documents_release(
      TimeRecordsDocumentsModule instance, EventManagerServiceSubscriber eventManagerServiceSubscriber) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionManager$calendar_time_records_documents_release(eventManagerServiceSubscriber));
  }
}
