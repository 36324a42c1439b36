/*
 * Turns the loaded pages of read statuses into one flat list of clickable rows. Pages are joined
 * in the order given. Each status becomes a view model through the VM factory, and the view holder
 * helper draws it. A click opens the receiver's profile through the router of the dependency.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.mapper

import java.util.HashMap
import javax.inject.Inject
import ru.gardetra.sbis.communicator.generated.MessageReceiverReadStatus
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.holders.ReadStatusViewHolderHelper
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.holders.vm.ReadStatusVM
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.holders.vm.factory.ReadStatusVMFactory
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.contract.ReadStatusListViewDependency
import ru.gardetra.sbis.list.base.domain.entity.Mapper
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options as ItemOptions
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.list.view.utils.Plain
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Маппер страниц статусов прочтения в строки списка; нажатие на строку открывает карточку получателя.
 */
internal class ReadStatusListMapper @Inject constructor(
    private val vmFactory: ReadStatusVMFactory,
    private val holderHelper: ReadStatusViewHolderHelper,
    private val dependency: ReadStatusListViewDependency
) : Mapper<ListResult<MessageReceiverReadStatus, HashMap<String, String>>> {

    /**
     * No pages, or pages with empty results, give an empty Plain list. Pages of 3 and 2 statuses
     * give 5 rows, with the first page's rows first.
     */
    override fun map(data: List<ListResult<MessageReceiverReadStatus, HashMap<String, String>>>): ListData =
        Plain(
            data.flatMap { it.result }.map { readStatus ->
                val vm = vmFactory.create(readStatus)
                // The click lambda captures this row's own vm, so each row opens the profile of
                // its own personUuid.
                Item<ReadStatusVM, ReadStatusViewHolderHelper.ReadStatusViewHolder>(
                    vm,
                    holderHelper,
                    vm,
                    ItemOptions(clickAction = { dependency.router.showProfile(vm.model.personUuid) })
                )
            }
        )
}
