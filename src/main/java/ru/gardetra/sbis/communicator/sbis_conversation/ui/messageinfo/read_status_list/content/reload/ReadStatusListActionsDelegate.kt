/*
 * Decides when the read status list reloads from the service. Both actions call the interactor's
 * refresh with the same screen entity and list view model. A filter change always reloads. A
 * restored network reloads only when the paging data holds no pages; ReadStatusPagingEntityFactory
 * keeps that data in step with the paging entity.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.reload

import java.util.HashMap
import javax.inject.Inject
import ru.gardetra.sbis.communicator.generated.MessageReceiverReadStatus
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.entity.screen.ReadStatusScreenEntity
import ru.gardetra.sbis.list.base.domain.ListInteractor
import ru.gardetra.sbis.list.base.domain.entity.paging.PagingData
import ru.gardetra.sbis.list.base.presentation.ListScreenVMImpl
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Перезагрузка списка статусов прочтения: при смене фильтра и при появлении сети, если список пуст.
 */
internal class ReadStatusListActionsDelegate @Inject constructor(
    private val interactor: ListInteractor<ReadStatusScreenEntity>,
    private val screenEntity: ReadStatusScreenEntity,
    private val listVM: ListScreenVMImpl<ReadStatusScreenEntity>,
    private val pagingData: PagingData<ListResult<MessageReceiverReadStatus, HashMap<String, String>>>
) : ReadStatusListUpdateActions {

    override fun onNetworkConnected() {
        // When pages are already loaded, a reconnect does not reload them, and the shown rows stay
        // as they are.
        if (pagingData.isEmpty) interactor.refresh(screenEntity, listVM)
    }

    override fun onFilterChanged() {
        interactor.refresh(screenEntity, listVM)
    }
}
