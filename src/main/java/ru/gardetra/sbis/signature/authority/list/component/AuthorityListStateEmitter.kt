package ru.gardetra.sbis.signature.authority.list.component

import ru.gardetra.sbis.signature.authority.decl.AuthorityItemListState
import ru.gardetra.sbis.signature.authority.decl.AuthorityListState

/**
 * Получатель состояний списка полномочий от презентера.
 */
internal interface AuthorityListStateEmitter {

    /** Передать состояние списка для Rx-подписчиков. */
    fun emitListState(listState: AuthorityItemListState)

    /** Передать состояние списка для подписчиков потока. */
    fun emitState(listState: AuthorityListState)
}
