/*
 * Provides the paging pieces of the read status list: a PagingEntity built by
 * ReadStatusPagingEntityFactory and a PagingData over a ResultHelper. Both are keyed by the
 * AnchorReadStatus anchor and the ListResult page type. ReadStatusListResultHelper and
 * ReadStatusListMapper are exposed under the generic helper and mapper types that the paging code
 * expects.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.di.vm_delegate.paging

import dagger.Binds
import dagger.Module
import dagger.Provides
import java.util.HashMap
import ru.gardetra.sbis.communicator.generated.AnchorReadStatus
import ru.gardetra.sbis.communicator.generated.MessageReceiverReadStatus
import ru.gardetra.sbis.communicator.generated.MessageReceiverReadStatusFilter
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.entity.paging.ReadStatusListResultHelper
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.entity.paging.ReadStatusPagingEntityFactory
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.mapper.ReadStatusListMapper
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.di.ReadStatusListViewScope
import ru.gardetra.sbis.list.base.data.ResultHelper
import ru.gardetra.sbis.list.base.domain.entity.Mapper
import ru.gardetra.sbis.list.base.domain.entity.paging.PagingData
import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Сущность пагинации списка статусов прочтения и её загруженные страницы.
 */
@Module(includes = [ReadStatusListPagingEntityModule.BindsDiModule::class])
internal class ReadStatusListPagingEntityModule {

    /**
     * Calls factory.create() once per component; later injections of this PagingEntity type get
     * the same object.
     */
    @Provides
    @ReadStatusListViewScope
    fun provideReadStatusListPagingEntity(
        factory: ReadStatusPagingEntityFactory
    ): PagingEntity<AnchorReadStatus, ListResult<MessageReceiverReadStatus, HashMap<String, String>>, MessageReceiverReadStatusFilter> =
        factory.create()

    /**
     * PagingData receives the helper bound below, ReadStatusListResultHelper, and is cached per
     * component.
     */
    @Provides
    @ReadStatusListViewScope
    fun provideReadStatusPagingData(
        helper: ResultHelper<AnchorReadStatus, ListResult<MessageReceiverReadStatus, HashMap<String, String>>>
    ): PagingData<ListResult<MessageReceiverReadStatus, HashMap<String, String>>> = PagingData(helper)

    @Module
    interface BindsDiModule {

        // Unscoped bindings: each injection of the generic type yields whatever the
        // implementation's own injection gives.
        @Binds
        fun asResultHelper(helper: ReadStatusListResultHelper):
                ResultHelper<AnchorReadStatus, ListResult<MessageReceiverReadStatus, HashMap<String, String>>>

        // Pages of the same ListResult type are mapped by ReadStatusListMapper.
        @Binds
        fun asMapper(mapper: ReadStatusListMapper): Mapper<ListResult<MessageReceiverReadStatus, HashMap<String, String>>>
    }
}
