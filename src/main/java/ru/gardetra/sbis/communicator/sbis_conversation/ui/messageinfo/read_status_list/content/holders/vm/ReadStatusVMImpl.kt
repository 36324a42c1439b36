/*
 * Wraps a read-status model for list diffing. Two rows are the same item when their person UUIDs
 * match, and they need rebinding only when the whole models differ.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.holders.vm

import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.holders.vm.data.ReadStatusModel

data class ReadStatusVMImpl(
    override val model: ReadStatusModel
) : ReadStatusVM {

    override fun areTheSame(data: ReadStatusVM): Boolean = model.personUuid == data.model.personUuid

    override fun hasTheSameContent(data: ReadStatusVM): Boolean = model == data.model

}
