/*
 * Turns clicks on top-area actions into a hot stream: onClick pushes each action id into a shared
 * flow, which subscribers read through clickEvents without being able to emit.
 */
package ru.gardetra.sbis.design_selection.ui.content.top_view

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

import ru.gardetra.sbis.communication_decl.selection.top_views.SelectionActionId
import ru.gardetra.sbis.communication_decl.selection.top_views.SelectionTopViewDelegate

/** Реализация делегата уникальных действий из области для фильтров/сортировки/иных отдельных настроек выборки. */
internal class SelectionTopDelegateImpl : SelectionTopViewDelegate {

    /**
     * With one extra buffer slot and DROP_OLDEST, tryEmit never fails or suspends. A lagging
     * collector loses the older pending id, and with zero replay, ids emitted while nobody
     * collects are lost.
     */
    private val _clickEvents: MutableSharedFlow<SelectionActionId> = MutableSharedFlow(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /** События нажатий на действия. */
    val clickEvents: SharedFlow<SelectionActionId> get() = _clickEvents

    override fun onClick(actionId: SelectionActionId) {
        _clickEvents.tryEmit(actionId)
    }
}
