/*
 * Builds the next CRMAnotherOperatorStore.State by copying the current one with a single field
 * replaced. A query update sets query, which may be null, and a filter update sets filter.
 */
package ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.store

import com.arkivanov.mvikotlin.core.store.Reducer

/**
 * Редьюсер для [CRMAnotherOperatorStore].
 *
 */
class CRMAnotherOperatorReducer : Reducer<CRMAnotherOperatorStore.State, CRMAnotherOperatorReducer.Message> {

    /**
     * The when covers every subtype of the sealed Message, so adding a message without a branch
     * here fails compilation.
     */
    override fun CRMAnotherOperatorStore.State.reduce(msg: Message) : CRMAnotherOperatorStore.State = when (msg) {
        is Message.UpdateSearchQuery -> copy(query = msg.query)
        is Message.UpdateSearchQueryFilter -> copy(filter = msg.filter)
    }

    /**
     * Сообщение, применяемое к состоянию [CRMAnotherOperatorReducer.Message].
     */
    sealed interface Message {

        /** Обновить поисковый запрос. */
        data class UpdateSearchQuery(val query: String?) : Message

        /** Обновить фильтр поискового запроса. */
        data class UpdateSearchQueryFilter(val filter: String) : Message
    }
}
