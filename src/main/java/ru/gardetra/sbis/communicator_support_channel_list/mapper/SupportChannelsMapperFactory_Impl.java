/*
 * Adapts SupportChannelsMapper_Factory to the SupportChannelsMapperFactory interface: callers pass
 * a date-time standard and a click command to create, and get back a SupportChannelsMapper built
 * by the delegate. The static create wraps one adapter in Dagger's InstanceFactory, whose Provider
 * returns that same adapter on every get.
 */
package ru.gardetra.sbis.communicator_support_channel_list.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.design.list_header.format.ListDateFormatter;

@DaggerGenerated
public final class SupportChannelsMapperFactory_Impl implements SupportChannelsMapperFactory {
  private final SupportChannelsMapper_Factory delegateFactory;

  public SupportChannelsMapperFactory_Impl(SupportChannelsMapper_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SupportChannelsMapper create(ListDateFormatter.DateTimeWithoutTodayStandard standard,
      ChannelClickCommand channelClickCommand) {
    return delegateFactory.get(standard, channelClickCommand);
  }

  public static Provider<SupportChannelsMapperFactory> create(
      SupportChannelsMapper_Factory delegateFactory) {
    return InstanceFactory.create(new SupportChannelsMapperFactory_Impl(delegateFactory));
  }
}
