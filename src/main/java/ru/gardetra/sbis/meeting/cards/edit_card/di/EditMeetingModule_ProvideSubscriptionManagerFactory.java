/*
 * Supplies a SubscriptionManager built from an EventManagerServiceSubscriber. get() resolves the
 * subscriber and passes it through the static provideSubscriptionManager to the module's method of
 * the same name, and the static method rejects null. The subscriber type is the one the
 * event-manager subscriber factory produces, and the manager is one of the presenter factory's
 * inputs.
 */
package ru.gardetra.sbis.meeting.cards.edit_card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

@ScopeMetadata("ru.gardetra.sbis.meeting.cards.edit_card.di.EditMeetingScope")
@QualifierMetadata
@DaggerGenerated
public final class EditMeetingModule_ProvideSubscriptionManagerFactory implements Factory<SubscriptionManager> {
  private final EditMeetingModule module;

  /**
   * Resolving this subscriber is the only work done before the module call, so any failure in
   * building the subscriber surfaces from this factory's get().
   */
  private final Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider;

  public EditMeetingModule_ProvideSubscriptionManagerFactory(EditMeetingModule module,
      Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider) {
    this.module = module;
    this.eventManagerServiceSubscriberProvider = eventManagerServiceSubscriberProvider;
  }

  @Override
  public SubscriptionManager get() {
    // Each call resolves a subscriber and calls the module again; the factory stores neither the
    // subscriber nor the manager.
    return provideSubscriptionManager(module, eventManagerServiceSubscriberProvider.get());
  }

  public static EditMeetingModule_ProvideSubscriptionManagerFactory create(
      EditMeetingModule module,
      Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider) {
    return new EditMeetingModule_ProvideSubscriptionManagerFactory(module, eventManagerServiceSubscriberProvider);
  }

  public static SubscriptionManager provideSubscriptionManager(EditMeetingModule module,
      EventManagerServiceSubscriber eventManagerServiceSubscriber) {
    // Throws a NullPointerException if the module returns null, so the presenter factory never
    // receives a null manager from this path.
    return Preconditions.checkNotNullFromProvides(module.provideSubscriptionManager(eventManagerServiceSubscriber));
  }
}
