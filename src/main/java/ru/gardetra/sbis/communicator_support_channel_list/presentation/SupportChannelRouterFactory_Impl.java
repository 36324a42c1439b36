/*
 * Adapts SupportChannelRouter_Factory to the SupportChannelRouterFactory interface, so callers
 * pass a FragmentManager, a container id and a back-stack flag and receive a router; the static
 * create exposes one adapter through InstanceFactory, whose Provider always returns that same
 * instance.
 */
package ru.gardetra.sbis.communicator_support_channel_list.presentation;

import androidx.fragment.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class SupportChannelRouterFactory_Impl implements SupportChannelRouterFactory {
  private final SupportChannelRouter_Factory delegateFactory;

  public SupportChannelRouterFactory_Impl(SupportChannelRouter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SupportChannelRouter create(FragmentManager fragmentManager, int containerId, boolean backStack) {
    return delegateFactory.get(fragmentManager, containerId, backStack);
  }

  public static Provider<SupportChannelRouterFactory> create(SupportChannelRouter_Factory delegateFactory) {
    return InstanceFactory.create(new SupportChannelRouterFactory_Impl(delegateFactory));
  }
}
