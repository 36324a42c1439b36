/*
 * Dagger generates this factory's implementation; callers supply the date formatter and click
 * command each SupportChannelsMapper is built with.
 */
package ru.gardetra.sbis.communicator_support_channel_list.mapper

import dagger.assisted.AssistedFactory

import ru.gardetra.sbis.design.list_header.format.ListDateFormatter

@AssistedFactory
interface SupportChannelsMapperFactory {
    fun create(
        listDateFormatter: ListDateFormatter.DateTimeWithoutTodayStandard,
        clickAction: ChannelClickCommand
    ): SupportChannelsMapper
}
