package ru.gardetra.sbis.clients_suggestion.store

import com.arkivanov.mvikotlin.core.store.Reducer

import ru.gardetra.sbis.clients_suggestion.store.ClientsContractorStore.State

/**
 * Преобразователь состояния окна по полученному действию пользователя.
 */
internal object ReducerImpl : Reducer<State, Message> {
    /**
     * Редуцирует состояние стора исходя из события [msg], влияющего на состояние разметки.
     *
     * @receiver состояние MVI хранилища окна.
     * @param msg событие, влияющее на состояние данных или разметки окна.
     *
     * @return новое состояние разметки окна на основе текущего состояния и события.
     */
    override fun State.reduce(msg: Message): State = when (msg) {
        is Message.UpdateSearch -> copy(search = msg.text)
    }
}
