/*
 * Turns selection intents into MVIKotlin messages and labels. Loading reads entity data from the
 * data source and reports either the data or an error. Selecting updates state first, then saves
 * the choice and publishes Close. Every message and label goes out through its own coroutine on
 * Dispatchers.Main.
 */
package ru.gardetra.sbis.disk.base_selection.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Исполнитель намерений
 */
class BaseSelectionExecutor(
    private val dataSource: BaseSelectionDataSource,
) : CoroutineExecutor<BaseSelectionIntent, Unit, BaseSelectionState, BaseSelectionMessage, BaseSelectionLabel>() {

    override fun executeIntent(
        intent: BaseSelectionIntent,
        getState: () -> BaseSelectionState
    ) {
        when (intent) {
            is BaseSelectionIntent.LoadSelectableEntityData -> loadSelectableEntityData()
            is BaseSelectionIntent.SelectEntity -> selectEntity(intent.entity)
        }
    }

    /**
     * Загрузить данные для выборки.
     */
    private fun loadSelectableEntityData() {
        scope.launch {
            val data = dataSource.getSelectableEntityData()
            // A null result from the data source counts as a load failure and is reported as
            // OnError.
            if (data != null) {
                sendMessage(BaseSelectionMessage.EntityDataLoaded(data))
            } else {
                sendMessage(BaseSelectionMessage.OnError)
            }
        }
    }

    /**
     * Выбрать данные для выборки и закрыть окно.
     */
    private fun selectEntity(entity: SelectableEntity) {
        // State changes before the save finishes. Close is sent only after setSelectedEntity
        // returns, so a save that throws leaves the screen open.
        sendMessage(BaseSelectionMessage.SelectedEntityChanged(entity))
        scope.launch {
            dataSource.setSelectedEntity(entity)
            sendLabel(BaseSelectionLabel.Close)
        }
    }

    /**
     * Отправить лейбл.
     */
    private fun sendLabel(label: BaseSelectionLabel) {
        scope.launch(Dispatchers.Main) {
            publish(label)
        }
    }

    /**
     * Отправить сообщение.
     */
    private fun sendMessage(message: BaseSelectionMessage) {
        // dispatch and publish are wrapped in a main-thread launch because MVIKotlin expects them
        // to be called on the main thread.
        scope.launch(Dispatchers.Main) {
            dispatch(message)
        }
    }
}
