/*
 * Supplies a SubscriptionManager that the module builds around an EventManagerServiceSubscriber.
 * get() takes the subscriber from its Provider and hands it to the static
 * provideSubscriptionManager, which calls the module and checks the result for null. The
 * constructor and create() only store references.
 */
package ru.gardetra.sbis.socnet_rating.di.actionblock;

/**
 * Factory of {@link ActionBlockModule#provideSubscriptionManager}. It caches nothing; a scoped binding is wrapped in DoubleCheck by
 * the component.
 */
@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActionBlockModule_ProvideSubscriptionManagerFactory implements dagger.internal.Factory<ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager> {
  private final ActionBlockModule module;

  // Read on every get(), so each SubscriptionManager request also asks for a subscriber. Whether
  // that yields a fresh subscriber depends on the subscriber's binding.
  private final javax.inject.Provider<ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber> subscriberProvider;

  public ActionBlockModule_ProvideSubscriptionManagerFactory(ActionBlockModule module, javax.inject.Provider<ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber> subscriberProvider) {
    this.module = module;
    this.subscriberProvider = subscriberProvider;
  }

  @Override
  public ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager get() {
    return provideSubscriptionManager(module, subscriberProvider.get());
  }

  // Static entry point used in place of the constructor. It takes the same arguments and adds no
  // checks of its own.
  public static ActionBlockModule_ProvideSubscriptionManagerFactory create(ActionBlockModule module, javax.inject.Provider<ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber> subscriberProvider) {
    return new ActionBlockModule_ProvideSubscriptionManagerFactory(module, subscriberProvider);
  }

  public static ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager provideSubscriptionManager(ActionBlockModule instance, ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber subscriber) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideSubscriptionManager(subscriber));
  }
}
