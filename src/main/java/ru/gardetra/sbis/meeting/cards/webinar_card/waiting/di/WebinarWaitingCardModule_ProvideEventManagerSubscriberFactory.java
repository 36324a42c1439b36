/*
 * Supplies the EventManagerServiceSubscriber for the webinar waiting card by passing a Context
 * taken from a provider to the module's provideEventManagerSubscriber. Each get fetches the
 * context and calls the module again. The waiting card component wraps this factory in a caching
 * provider, so there the subscriber is created once per component.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.waiting.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;

@ScopeMetadata("ru.gardetra.sbis.meeting.cards.webinar_card.waiting.di.WebinarWaitingCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebinarWaitingCardModule_ProvideEventManagerSubscriberFactory implements Factory<EventManagerServiceSubscriber> {
  private final WebinarWaitingCardModule module;

  // Asked for a context on each get. In the waiting card component it reads from the parent host
  // component's getContext.
  private final Provider<Context> contextProvider;

  public WebinarWaitingCardModule_ProvideEventManagerSubscriberFactory(
      WebinarWaitingCardModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EventManagerServiceSubscriber get() {
    return provideEventManagerSubscriber(module, contextProvider.get());
  }

  public static WebinarWaitingCardModule_ProvideEventManagerSubscriberFactory create(
      WebinarWaitingCardModule module, Provider<Context> contextProvider) {
    return new WebinarWaitingCardModule_ProvideEventManagerSubscriberFactory(module, contextProvider);
  }

  public static EventManagerServiceSubscriber provideEventManagerSubscriber(
      WebinarWaitingCardModule instance, Context context) {
    // A null subscriber from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideEventManagerSubscriber(context));
  }
}
