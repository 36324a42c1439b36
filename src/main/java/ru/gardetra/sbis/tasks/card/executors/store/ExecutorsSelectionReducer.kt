/*
 * Reducer that returns the current state unchanged for any message, since neither type carries
 * data.
 */
package ru.gardetra.sbis.tasks.card.executors.store

import com.arkivanov.mvikotlin.core.store.Reducer
import ru.gardetra.sbis.tasks.card.executors.ExecutorsSelectionState

internal class ExecutorsSelectionReducer : Reducer<ExecutorsSelectionState, ExecutorsSelectionMessage> {

    override fun ExecutorsSelectionState.reduce(msg: ExecutorsSelectionMessage): ExecutorsSelectionState = this
}
