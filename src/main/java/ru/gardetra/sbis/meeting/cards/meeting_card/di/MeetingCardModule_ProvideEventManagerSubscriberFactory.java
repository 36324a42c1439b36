/*
 * Supplies the EventManagerServiceSubscriber by resolving a Context from its provider and passing
 * it to MeetingCardModule.provideEventManagerSubscriber. In the card component that Context comes
 * from the singleton component, and the resulting subscriber is what the subscription manager is
 * built on. The Context is resolved again on each get, and a null result from the module throws a
 * NullPointerException through checkNotNullFromProvides.
 */
package ru.gardetra.sbis.meeting.cards.meeting_card.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;

@ScopeMetadata("ru.gardetra.sbis.meeting.cards.meeting_card.di.MeetingCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MeetingCardModule_ProvideEventManagerSubscriberFactory implements Factory<EventManagerServiceSubscriber> {
  private final MeetingCardModule module;

  private final Provider<Context> contextProvider;

  public MeetingCardModule_ProvideEventManagerSubscriberFactory(MeetingCardModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EventManagerServiceSubscriber get() {
    return provideEventManagerSubscriber(module, contextProvider.get());
  }

  public static MeetingCardModule_ProvideEventManagerSubscriberFactory create(
      MeetingCardModule module, Provider<Context> contextProvider) {
    return new MeetingCardModule_ProvideEventManagerSubscriberFactory(module, contextProvider);
  }

  public static EventManagerServiceSubscriber provideEventManagerSubscriber(MeetingCardModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventManagerSubscriber(context));
  }
}
