package ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.vm.search_input

import ru.gardetra.sbis.communicator.sbis_conversation.databinding.CommunicatorSbisConversationReadStatusListViewBinding
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.contract.ReadStatusListViewDependency

/**
 * Вью модель панели фильтра списка статусов прочтения.
 */
internal interface ReadStatusSearchInputVM : ReadStatusListFilterSelector {

    /** Связать панель фильтра разметки [binding] с навигацией и фрагментом из [dependency]. */
    fun initViewModel(binding: CommunicatorSbisConversationReadStatusListViewBinding, dependency: ReadStatusListViewDependency)
}
