/*
 * Turns a ServiceSubscriptionFactory provider into an EventManagerServiceSubscriber on demand by
 * calling the module method. get() fetches the factory fresh on each call, and the static method
 * rejects a null result with NullPointerException. Nothing is cached here; the component wraps
 * this factory in DoubleCheck so that one subscriber exists per component.
 */
package ru.gardetra.sbis.notification.di.tendercard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.ServiceSubscriptionFactory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.notification.di.tendercard.TenderScope")
public final class TenderBaseModule_ProvideEventManagerServiceSubscriberFactory implements Factory<EventManagerServiceSubscriber> {
  private final TenderBaseModule module;

  private final Provider<ServiceSubscriptionFactory> factoryProvider;

  public TenderBaseModule_ProvideEventManagerServiceSubscriberFactory(TenderBaseModule module,
      Provider<ServiceSubscriptionFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public EventManagerServiceSubscriber get() {
    // The subscription manager's factory calls this through its own provider. Once both are
    // wrapped, the manager and the subscriber are built together on first use.
    return provideEventManagerServiceSubscriber(this.module, factoryProvider.get());
  }

  public static TenderBaseModule_ProvideEventManagerServiceSubscriberFactory create(
      TenderBaseModule module, Provider<ServiceSubscriptionFactory> factoryProvider) {
    return new TenderBaseModule_ProvideEventManagerServiceSubscriberFactory(module, factoryProvider);
  }

  public static EventManagerServiceSubscriber provideEventManagerServiceSubscriber(
      TenderBaseModule instance, ServiceSubscriptionFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventManagerServiceSubscriber(factory));
  }
}
