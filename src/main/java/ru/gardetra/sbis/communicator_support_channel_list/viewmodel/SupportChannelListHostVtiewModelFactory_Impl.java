/*
 * Turns the four runtime values a caller has (config, tablet flag, source id and conversation id)
 * into a SupportChannelListHostViewModel by passing them to
 * SupportChannelListHostViewModel_Factory, which adds the injected dependencies. The static create
 * wraps one instance in a Provider, so every get on that provider returns the same factory.
 */
package ru.gardetra.sbis.communicator_support_channel_list.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator_support_channel_list.feature.SupportComponentConfig;

/**
 * Implements the assisted factory by handing the runtime values, in order, to the delegate.
 */
@DaggerGenerated
public final class SupportChannelListHostVtiewModelFactory_Impl implements SupportChannelListHostVtiewModelFactory {
  private final SupportChannelListHostViewModel_Factory delegateFactory;

  SupportChannelListHostVtiewModelFactory_Impl(SupportChannelListHostViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SupportChannelListHostViewModel create(SupportComponentConfig config, boolean isTablet,
      UUID sourceId, UUID conversationId) {
    // sourceId and conversationId may be null and are passed on unchanged.
    return delegateFactory.get(config, isTablet, sourceId, conversationId);
  }

  public static Provider<SupportChannelListHostVtiewModelFactory> create(
      SupportChannelListHostViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SupportChannelListHostVtiewModelFactory_Impl(delegateFactory));
  }
}
