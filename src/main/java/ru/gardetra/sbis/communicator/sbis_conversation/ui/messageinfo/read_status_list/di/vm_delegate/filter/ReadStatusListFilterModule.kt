/*
 * Exposes ReadStatusFilterAndPageProviderDelegate to list code that only knows the generic
 * FilterProvider of MessageReceiverReadStatusFilter.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.di.vm_delegate.filter

import dagger.Binds
import dagger.Module
import ru.gardetra.sbis.communicator.generated.MessageReceiverReadStatusFilter
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.filter.ReadStatusFilterAndPageProviderDelegate
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.di.ReadStatusListViewScope
import ru.gardetra.sbis.list.base.data.filter.FilterProvider

/**
 * Поставщик фильтров страниц списка статусов прочтения.
 */
@Module
internal interface ReadStatusListFilterModule {

    @Binds
    @ReadStatusListViewScope
    fun asFilterProvider(delegate: ReadStatusFilterAndPageProviderDelegate): FilterProvider<MessageReceiverReadStatusFilter>
}
