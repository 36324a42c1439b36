package ru.gardetra.sbis.clients_suggestion.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

import ru.gardetra.sbis.clients_suggestion.store.ClientsContractorStore.Intent
import ru.gardetra.sbis.clients_suggestion.store.ClientsContractorStore.Label
import ru.gardetra.sbis.clients_suggestion.store.ClientsContractorStore.State
import ru.gardetra.sbis.crm.generated.ClientsContractorsCollectionFilter

/**
 * Выполнитель намерений, влияющих на состояние разметки окна.
 */
internal class ExecutorImpl : CoroutineExecutor<Intent, Action.Init, State, Message, Label>() {
    /**
     * Выполняет действие пользователя, переводя окно в новое состояние.
     *
     * @param intent действие пользователя, влияющее на состояние разметки окна.
     * @param getState функция, отдающая текущее состояние MVI хранилища окна.
     */
    override fun executeIntent(intent: Intent, getState: () -> State) {
        // Intent is sealed, so this when is exhaustive and a new Intent fails to compile until it
        // gets a branch. Back and selection change no state and only become labels.
        when (intent) {
            is Intent.NavigateBack ->
                publish(Label.CloseScreen(intent.isCloseButtonClicked))

            is Intent.ContractorSelected ->
                publish(Label.SendSelectedContractor(intent.contractor))

            is Intent.UpdateSearchText -> {
                // Dispatching before publishing means the state already holds the new text when
                // label subscribers reset the collection.
                dispatch(Message.UpdateSearch(intent.text))
                // сбрасывает коллекцию с новым фильтром поиска.
                publish(
                    Label.ResetCollection(
                        ClientsContractorsCollectionFilter(intent.text)
                    )
                )
            }
        }
    }
}
