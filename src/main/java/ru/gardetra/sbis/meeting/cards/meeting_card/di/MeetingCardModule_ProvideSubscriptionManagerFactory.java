/*
 * Wraps the module's provideSubscriptionManager, which turns an EventManagerServiceSubscriber into
 * the SubscriptionManager used by the meeting card. The presenter factory in this package takes a
 * SubscriptionManager as one of its inputs. The subscriber is resolved from its provider on each
 * get and handed to the module. The result is checked for null before being returned.
 */
package ru.gardetra.sbis.meeting.cards.meeting_card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

@ScopeMetadata("ru.gardetra.sbis.meeting.cards.meeting_card.di.MeetingCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MeetingCardModule_ProvideSubscriptionManagerFactory implements Factory<SubscriptionManager> {
  private final MeetingCardModule module;

  private final Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider;

  public MeetingCardModule_ProvideSubscriptionManagerFactory(MeetingCardModule module,
      Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider) {
    this.module = module;
    this.eventManagerServiceSubscriberProvider = eventManagerServiceSubscriberProvider;
  }

  @Override
  public SubscriptionManager get() {
    // No value is stored between calls, so two get calls invoke the module twice. They return one
    // shared manager only if the module itself returns the same one.
    return provideSubscriptionManager(module, eventManagerServiceSubscriberProvider.get());
  }

  public static MeetingCardModule_ProvideSubscriptionManagerFactory create(
      MeetingCardModule module,
      Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider) {
    return new MeetingCardModule_ProvideSubscriptionManagerFactory(module, eventManagerServiceSubscriberProvider);
  }

  public static SubscriptionManager provideSubscriptionManager(MeetingCardModule instance,
      EventManagerServiceSubscriber eventManagerServiceSubscriber) {
    // If the module yields null, checkNotNullFromProvides throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionManager(eventManagerServiceSubscriber));
  }
}
