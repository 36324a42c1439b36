/*
 * Produces an EventManagerServiceSubscriber by handing the ServiceSubscriptionFactory from
 * factoryProvider to the module. In the component, factoryProvider forwards to the notification
 * singleton component, and this factory's result feeds the subscription-manager binding, which in
 * turn feeds the presenter. Each get() builds a new subscriber, so the single-instance rule
 * depends on the component's DoubleCheck wrapper.
 */
package ru.gardetra.sbis.notification.di.taxespenalties;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.ServiceSubscriptionFactory;

@ScopeMetadata("ru.gardetra.sbis.notification.di.taxespenalties.TaxesPenaltiesScope")
@QualifierMetadata
@DaggerGenerated
public final class TaxesPenaltiesModule_ProvideEventManagerServiceSubscriberFactory implements Factory<EventManagerServiceSubscriber> {
  private final TaxesPenaltiesModule module;

  private final Provider<ServiceSubscriptionFactory> factoryProvider;

  public TaxesPenaltiesModule_ProvideEventManagerServiceSubscriberFactory(
      TaxesPenaltiesModule module, Provider<ServiceSubscriptionFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public EventManagerServiceSubscriber get() {
    // The subscription factory is fetched afresh on every get(); nothing is cached at this level.
    return provideEventManagerServiceSubscriber(module, factoryProvider.get());
  }

  public static TaxesPenaltiesModule_ProvideEventManagerServiceSubscriberFactory create(
      TaxesPenaltiesModule module, Provider<ServiceSubscriptionFactory> factoryProvider) {
    return new TaxesPenaltiesModule_ProvideEventManagerServiceSubscriberFactory(module, factoryProvider);
  }

  public static EventManagerServiceSubscriber provideEventManagerServiceSubscriber(
      TaxesPenaltiesModule instance, ServiceSubscriptionFactory factory) {
    // Usable without a Provider, for example in tests, and it keeps the same rule that a null from
    // the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEventManagerServiceSubscriber(factory));
  }
}
