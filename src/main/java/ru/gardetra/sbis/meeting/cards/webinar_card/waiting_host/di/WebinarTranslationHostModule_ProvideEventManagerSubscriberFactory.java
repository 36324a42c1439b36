/*
 * Builds the EventManagerServiceSubscriber for the translation host card from an Android Context.
 * get() resolves the Context from its provider and passes it to the module's
 * provideEventManagerSubscriber. The static method is the only route into the module and rejects a
 * null result. The component wraps this factory in DoubleCheck and feeds its output to the
 * subscription manager factory.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.waiting_host.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;

@ScopeMetadata("ru.gardetra.sbis.meeting.cards.webinar_card.waiting_host.di.WebinarWaitingHostCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebinarTranslationHostModule_ProvideEventManagerSubscriberFactory implements Factory<EventManagerServiceSubscriber> {
  private final WebinarTranslationHostModule module;

  // Resolved on each get(). In the component it pulls the Context from the parent
  // MeetingSingletonComponent.
  private final Provider<Context> contextProvider;

  public WebinarTranslationHostModule_ProvideEventManagerSubscriberFactory(
      WebinarTranslationHostModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EventManagerServiceSubscriber get() {
    // The Context is fetched only when a subscriber is requested, so building the factory does not
    // touch the parent.
    return provideEventManagerSubscriber(module, contextProvider.get());
  }

  public static WebinarTranslationHostModule_ProvideEventManagerSubscriberFactory create(
      WebinarTranslationHostModule module, Provider<Context> contextProvider) {
    return new WebinarTranslationHostModule_ProvideEventManagerSubscriberFactory(module, contextProvider);
  }

  public static EventManagerServiceSubscriber provideEventManagerSubscriber(
      WebinarTranslationHostModule instance, Context context) {
    // A null subscriber from the module raises a NullPointerException here, before the
    // subscription manager can receive it.
    return Preconditions.checkNotNullFromProvides(instance.provideEventManagerSubscriber(context));
  }
}
