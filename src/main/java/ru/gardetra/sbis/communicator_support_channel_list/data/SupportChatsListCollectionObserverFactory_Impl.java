/*
 * Implements the observer factory interface by forwarding each callback to the delegate factory,
 * which adds the injected stub-type flow. The static create wraps a single instance in a provider
 * that always returns it, and that provider's type matches the observer factory provider the
 * wrapper factory takes.
 */
package ru.gardetra.sbis.communicator_support_channel_list.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.service.generated.ItemWithIndex;
import ru.gardetra.sbis.consultations.generated.SupportChatsViewModel;
import ru.gardetra.sbis.crud3.domain.ObserverCallback;

@DaggerGenerated
public final class SupportChatsListCollectionObserverFactory_Impl implements SupportChatsListCollectionObserverFactory {
  private final SupportChannelsListCollectionObserver_Factory delegateFactory;

  public SupportChatsListCollectionObserverFactory_Impl(
      SupportChannelsListCollectionObserver_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Each call builds a new observer; nothing is cached here.
   */
  @Override
  public SupportChannelsListCollectionObserver create(
      ObserverCallback<ItemWithIndex<SupportChatsViewModel>, SupportChatsViewModel> callback) {
    return delegateFactory.get(callback);
  }

  public static Provider<SupportChatsListCollectionObserverFactory> create(
      SupportChannelsListCollectionObserver_Factory delegateFactory) {
    return InstanceFactory.create(new SupportChatsListCollectionObserverFactory_Impl(delegateFactory));
  }
}
