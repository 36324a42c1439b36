/*
 * Implements the assisted factory interface by forwarding each create call, with the chats type
 * the caller supplies, to a delegate factory that adds the remaining injected dependencies. The
 * static create wraps one such instance in a provider that hands out that same instance every
 * time.
 */
package ru.gardetra.sbis.communicator_support_channel_list.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.consultations.generated.SupportChatsType;

@DaggerGenerated
public final class ChannelCollectionCrud3ServiceWrapperImplFactory_Impl implements ChannelCollectionCrud3ServiceWrapperImplFactory {
  private final ChannelCollectionCrud3ServiceWrapperImpl_Factory delegateFactory;

  public ChannelCollectionCrud3ServiceWrapperImplFactory_Impl(
      ChannelCollectionCrud3ServiceWrapperImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ChannelCollectionCrud3ServiceWrapperImpl create(SupportChatsType chatsType) {
    return delegateFactory.get(chatsType);
  }

  public static Provider<ChannelCollectionCrud3ServiceWrapperImplFactory> create(
      ChannelCollectionCrud3ServiceWrapperImpl_Factory delegateFactory) {
    return InstanceFactory.create(new ChannelCollectionCrud3ServiceWrapperImplFactory_Impl(delegateFactory));
  }
}
