/*
 * Builds the MVIKotlin store for the add-link screen. Its action and message types are Nothing, so
 * State never changes and only labels come out. Each AddLink intent goes to the executor, which
 * calls the interactor and publishes one label: Close on success, ShowError otherwise. The
 * controller turns Close into closing the container and ShowError into a popup.
 */
package ru.gardetra.sbis.communicator.communicator_files.links_screen.ui.add_link.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.gardetra.sbis.common.generated.ErrorCode
import ru.gardetra.sbis.communicator.communicator_files.links_screen.store.ConversationLinksListInteractor
import ru.gardetra.sbis.communicator.communicator_files.links_screen.ui.add_link.store.LinkAdditionStore.Intent
import ru.gardetra.sbis.communicator.communicator_files.links_screen.ui.add_link.store.LinkAdditionStore.Label
import ru.gardetra.sbis.communicator.communicator_files.links_screen.ui.add_link.store.LinkAdditionStore.State

/**
 * Фабрика стора экрана добавления ссылки.
 *
 * @param storeFactory фабрика сторов.
 * @param interactor интерактор ссылок переписки.
 */
internal class LinkAdditionStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val interactor: ConversationLinksListInteractor
) {

    /** Создать [LinkAdditionStore]. */
    fun create(): LinkAdditionStore =
        object : LinkAdditionStore,
            Store<Intent, State, Label> by storeFactory.create<Intent, Nothing, Nothing, State, Label>(
                name = STORE_NAME,
                initialState = State(),
                executorFactory = ::ExecutorImpl,
                reducer = Reducer { this }
            ) {}

    /**
     * With no messages possible, the reducer given in create, which returns the state unchanged,
     * never has anything to apply.
     */
    private inner class ExecutorImpl : CoroutineExecutor<Intent, Nothing, State, Nothing, Label>() {

        override fun executeIntent(intent: Intent, getState: () -> State) {
            when (intent) {
                is Intent.AddLink -> scope.launch {
                    // Each intent launches its own coroutine in the executor scope, so two quick
                    // submissions make two addLink calls and publish two labels.
                    val status = interactor.addLink(intent.link)
                    // Any error code other than SUCCESS yields ShowError with the status message,
                    // even an empty one, which the controller then ignores.
                    publish(if (status.errorCode == ErrorCode.SUCCESS) Label.Close else Label.ShowError(status.errorMessage))
                }
            }
        }
    }

    private companion object {
        const val STORE_NAME = "LinkAdditionStore"
    }
}
