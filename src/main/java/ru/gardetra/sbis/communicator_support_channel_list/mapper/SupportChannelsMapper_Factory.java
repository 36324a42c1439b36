/*
 * Constructs SupportChannelsMapper objects from the two arguments a caller supplies; it keeps no
 * fields, so one instance can serve any number of callers and each get builds a new mapper.
 */
package ru.gardetra.sbis.communicator_support_channel_list.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.design.list_header.format.ListDateFormatter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SupportChannelsMapper_Factory {
  /**
   * Routes through newInstance so both entry points construct the mapper the same way.
   */
  public SupportChannelsMapper get(ListDateFormatter.DateTimeWithoutTodayStandard standard,
      ChannelClickCommand channelClickCommand) {
    return newInstance(standard, channelClickCommand);
  }

  public static SupportChannelsMapper_Factory create() {
    return new SupportChannelsMapper_Factory();
  }

  public static SupportChannelsMapper newInstance(ListDateFormatter.DateTimeWithoutTodayStandard standard,
      ChannelClickCommand channelClickCommand) {
    return new SupportChannelsMapper(standard, channelClickCommand);
  }
}
