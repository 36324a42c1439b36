package ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.vm.helper

import androidx.lifecycle.LifecycleObserver

import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.contract.ReadStatusListViewDependency
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.vm.live_data.ReadStatusListItemsLiveData
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.vm.search_input.ReadStatusListFilterApi

/**
 * Вспомогательный класс для работы с вью [ReadStatusListView]
 *
 */
internal interface ReadStatusListLayoutHelper : ReadStatusListStateHelper,
    ReadStatusListFilterApi,
    ReadStatusListItemsLiveData,
    LifecycleObserver {

    /**
     * Метод для инициализации начальных значений.
     * Вызывается после создания вьюхи (рекомендуется в onCreate)
     */
    fun initHelper(dependency: ReadStatusListViewDependency)
}
