package ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.vm.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.entity.screen.ReadStatusScreenEntity
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.reload.ReadStatusListUpdateActions
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.vm.live_data.ReadStatusListVMLiveData
import ru.gardetra.sbis.list.base.presentation.ListScreenVMImpl

/**
 * Фабрика для создания VM списка.
 * Принимает в качестве параметров все зависимости VM.
 *
 * @param listViewModel вью модель основного списка, содержит статусы прочтения входящего сообщения.
 * @param liveData экземпляр live data вью модели списка -
 * хранит в себе внутренние параметры работы вью модели.
 * @param updateActions обновляемые действия, которые обрабатывают обновления списка.
 * @param networkUtils сетевые утилиты, для контроля состояния сети.
 */
internal class ReadStatusListScreenVMFactory @Inject constructor(
    private val listViewModel: ListScreenVMImpl<ReadStatusScreenEntity>,
    private val liveData: ReadStatusListVMLiveData,
    private val updateActions: ReadStatusListUpdateActions,
    private val networkUtils: NetworkUtils
) : ViewModelProvider.Factory {

    /**
     * Every call builds a new view model from the same injected instances, so two models from one
     * factory would share listViewModel, liveData and updateActions.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only ReadStatusListScreenVMImpl is supported; any other class fails with
        // IllegalArgumentException, so the cast below always matches the requested type.
        require(modelClass == ReadStatusListScreenVMImpl::class.java)
        @Suppress("UNCHECKED_CAST")
        return ReadStatusListScreenVMImpl(
            listViewModel,
            liveData,
            updateActions,
            networkUtils
        ) as T
    }
}
