/*
 * Supplies a SubscriptionManager by asking ComplectCardModule for one, passing it an
 * EventManagerServiceSubscriber taken from a provider. The instance path (get) and the static
 * helper share one route: get() fetches the subscriber and hands it to the static method, which
 * calls the module and null-checks the result.
 */
package ru.gardetra.sbis.calendar.calendar_complect_card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

/**
 * The scope named here is not enforced by this class; per-component reuse comes from the component
 * wrapping this factory in DoubleCheck.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_complect_card.di.ShowComplectCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ComplectCardModule_ProvideSubscriptionManager$calendar_complect_card_releaseFactory implements Factory<SubscriptionManager> {
  private final ComplectCardModule module;

  private final Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider;

  public ComplectCardModule_ProvideSubscriptionManager$calendar_complect_card_releaseFactory(
      ComplectCardModule module,
      Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider) {
    this.module = module;
    this.eventManagerServiceSubscriberProvider = eventManagerServiceSubscriberProvider;
  }

  @Override
  public SubscriptionManager get() {
    // Each call pulls a subscriber from the provider and builds a new manager, so repeated calls
    // yield separate instances unless the caller caches them.
    return provideSubscriptionManager$calendar_complect_card_release(module, eventManagerServiceSubscriberProvider.get());
  }

  public static ComplectCardModule_ProvideSubscriptionManager$calendar_complect_card_releaseFactory create(
      ComplectCardModule module,
      Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider) {
    return new ComplectCardModule_ProvideSubscriptionManager$calendar_complect_card_releaseFactory(module, eventManagerServiceSubscriberProvider);
  }

  public static SubscriptionManager provideSubscriptionManager$calendar_complect_card_release(
      ComplectCardModule instance, EventManagerServiceSubscriber eventManagerServiceSubscriber) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // here instead of passing null on to consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionManager$calendar_complect_card_release(eventManagerServiceSubscriber));
  }
}
