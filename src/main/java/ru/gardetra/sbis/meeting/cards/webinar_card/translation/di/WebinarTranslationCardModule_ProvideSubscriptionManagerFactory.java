/*
 * Supplies a SubscriptionManager for the webinar translation card by calling the module's
 * provideSubscriptionManager with an EventManagerServiceSubscriber taken from an injected
 * provider. The factory keeps no instance of its own. Each get call fetches a subscriber and calls
 * the module again, so getting one instance per card scope depends on a caching provider wrapped
 * around this factory.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.translation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

@ScopeMetadata("ru.gardetra.sbis.meeting.cards.webinar_card.translation.di.WebinarTranslationCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebinarTranslationCardModule_ProvideSubscriptionManagerFactory implements Factory<SubscriptionManager> {
  private final WebinarTranslationCardModule module;

  // Queried on every get call, so the manager is built from whatever subscriber this provider
  // hands out at the moment of the request.
  private final Provider<EventManagerServiceSubscriber> subscriberProvider;

  public WebinarTranslationCardModule_ProvideSubscriptionManagerFactory(
      WebinarTranslationCardModule module,
      Provider<EventManagerServiceSubscriber> subscriberProvider) {
    this.module = module;
    this.subscriberProvider = subscriberProvider;
  }

  @Override
  public SubscriptionManager get() {
    return provideSubscriptionManager(module, subscriberProvider.get());
  }

  public static WebinarTranslationCardModule_ProvideSubscriptionManagerFactory create(
      WebinarTranslationCardModule module,
      Provider<EventManagerServiceSubscriber> subscriberProvider) {
    return new WebinarTranslationCardModule_ProvideSubscriptionManagerFactory(module, subscriberProvider);
  }

  public static SubscriptionManager provideSubscriptionManager(WebinarTranslationCardModule instance,
      EventManagerServiceSubscriber subscriber) {
    // This static path serves both get and callers that already hold a subscriber. If the module
    // returns null, a NullPointerException is thrown here, so the null never reaches the injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionManager(subscriber));
  }
}
