/*
 * Creates the event manager subscriber from an Android Context through the module method. The
 * context comes from the parent component and is fetched again on every get, while the component's
 * DoubleCheck wrapper keeps one subscriber per card.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.card.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;

@SuppressWarnings("all")
@ScopeMetadata("ru.gardetra.sbis.meeting.cards.webinar_card.card.di.WebinarCardScope")
@QualifierMetadata
@DaggerGenerated
public final class WebinarCardModule_ProvideEventManagerSubscriberFactory implements Factory<EventManagerServiceSubscriber> {
  private final WebinarCardModule module;

  private final Provider<Context> contextProvider;

  public WebinarCardModule_ProvideEventManagerSubscriberFactory(WebinarCardModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EventManagerServiceSubscriber get() {
    return provideEventManagerSubscriber(module, contextProvider.get());
  }

  public static WebinarCardModule_ProvideEventManagerSubscriberFactory create(
      WebinarCardModule module, Provider<Context> contextProvider) {
    return new WebinarCardModule_ProvideEventManagerSubscriberFactory(module, contextProvider);
  }

  public static EventManagerServiceSubscriber provideEventManagerSubscriber(
      WebinarCardModule module, Context context) {
    // A null result from the module becomes a NullPointerException. In the component, this
    // subscriber feeds the subscription manager, which in turn is handed to the presenter.
    return Preconditions.checkNotNullFromProvides(module.provideEventManagerSubscriber(context));
  }
}
