/*
 * Builds the next executors-list state from each message; every branch copies the current state
 * and replaces exactly one field.
 */
package ru.gardetra.sbis.document.card.executors

import com.arkivanov.mvikotlin.core.store.Reducer

/**
 * Класс, обрабатывающий данные из [ExecutorsListMessage],
 * Формирует новый стейт, основываясь на полученных данных.
 */
internal class ExecutorsListReducer : Reducer<ExecutorsListState, ExecutorsListMessage> {
    /**
     * Other fields carry over, so UpdateItems, for example, keeps the current search text and
     * loading flag.
     */
    override fun ExecutorsListState.reduce(msg: ExecutorsListMessage): ExecutorsListState = when (msg) {
        is ExecutorsListMessage.UpdateItems -> copy(listItems = msg.listItems)
        is ExecutorsListMessage.UpdateSearchQuery -> copy(search = msg.value)
        is ExecutorsListMessage.UpdateLoadingStatus -> copy(isLoading = msg.flag)
    }
}
