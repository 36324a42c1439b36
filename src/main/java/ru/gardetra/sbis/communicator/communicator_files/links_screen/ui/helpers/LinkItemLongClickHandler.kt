package ru.gardetra.sbis.communicator.communicator_files.links_screen.ui.helpers

import android.view.View

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import ru.gardetra.sbis.communicator.communicator_files.links_screen.data.mappers.ConversationLinkData

/**
 * Передаёт долгие нажатия на ссылки списка экрану, который подписан на [onLongItemClick].
 */
internal object LinkItemLongClickHandler {

    private var scope: CoroutineScope? = null

    private val longItemClicks = MutableSharedFlow<Pair<ConversationLinkData, View>>()

    /** Поток долгих нажатий: данные ссылки и нажатая view. */
    val onLongItemClick: SharedFlow<Pair<ConversationLinkData, View>> = longItemClicks.asSharedFlow()

    /** Задать [scope], в котором передаются нажатия. */
    fun init(scope: CoroutineScope) {
        this.scope = scope
    }

    /** Долгое нажатие на view [view] ссылки [data]; без [init] не передаётся. */
    fun onLongItemClick(data: ConversationLinkData, view: View) {
        scope?.launch { longItemClicks.emit(data to view) }
    }

    /** Отвязать scope экрана. */
    fun onDestroy() {
        scope = null
    }
}
