/*
 * Creates the link-share store as an object that implements LinkShareStore by delegating to a
 * store built by the injected MVIKotlin factory, starting from a default State. The executor turns
 * SelectLink into a message, and the reducer writes it as selectedLinkIndex. ItemClicked becomes a
 * label carrying the selected link's URL for outside consumers; for custom items the item's own
 * action runs instead. Only the selected index lives in state, and links come from the injected
 * params.
 */
package ru.gardetra.sbis.design.link_share.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import ru.gardetra.sbis.design.link_share.contract.internal.LinkShareStore
import ru.gardetra.sbis.design.link_share.contract.internal.LinkShareStore.Intent
import ru.gardetra.sbis.design.link_share.contract.internal.LinkShareStore.Label
import ru.gardetra.sbis.design.link_share.contract.internal.LinkShareStore.State
import ru.gardetra.sbis.link_share.ui.model.SbisLinkShareMenuItem
import ru.gardetra.sbis.link_share.ui.model.SbisLinkShareParams

/**
 * Фабрика [LinkShareStore].
 */
class LinkShareStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val params: SbisLinkShareParams
) {

    /** Создать стор. */
    fun create(): LinkShareStore = object : LinkShareStore, Store<Intent, State, Label> by storeFactory.create(
        name = "LinkShareStore",
        initialState = State(),
        executorFactory = { ExecutorImpl() },
        reducer = ReducerImpl
    ) {}

    private sealed interface Message {
        /**
         * The index is stored as given. An index with no matching link is only handled at click
         * time.
         */
        data class LinkSelected(val index: Int) : Message
    }

    private inner class ExecutorImpl :
        CoroutineExecutor<Intent, Nothing, State, Message, Label>(Dispatchers.Main.immediate) {

        override fun executeIntent(intent: Intent, getState: () -> State) {
            when (intent) {
                is Intent.SelectLink -> dispatch(Message.LinkSelected(intent.index))
                is Intent.ItemClicked -> {
                    // If the index has no link, or the links list is empty, the click ends here.
                    // No label is published and no custom action runs, even for CUSTOM items.
                    val url = params.links.getOrNull(getState().selectedLinkIndex)?.url ?: return
                    when (intent.item.type) {
                        SbisLinkShareMenuItem.COPY -> publish(Label.CopyLink(url))
                        SbisLinkShareMenuItem.SEND -> publish(Label.ShareLink(url))
                        SbisLinkShareMenuItem.QR -> publish(Label.ShowQrCode(url))
                        SbisLinkShareMenuItem.OPEN_IN_BROWSER -> publish(Label.OpenLink(url))
                        // Custom actions run inside the executor on the main dispatcher instead of
                        // going out as a label.
                        SbisLinkShareMenuItem.CUSTOM -> intent.item.action()
                    }
                }
            }
        }
    }

    private object ReducerImpl : Reducer<State, Message> {
        /**
         * copy keeps every other state field unchanged.
         */
        override fun State.reduce(msg: Message): State = when (msg) {
            is Message.LinkSelected -> copy(selectedLinkIndex = msg.index)
        }
    }
}
