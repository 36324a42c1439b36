/*
 * Writes each completed search into State, keeping the query with the organizations it found.
 */
package ru.gardetra.sbis.login.screens.reg.select_org.store

import com.arkivanov.mvikotlin.core.store.Reducer
import ru.gardetra.sbis.login.screens.reg.select_org.store.SelectOrgStore.State

/**
 * Преобразователь состояния экрана выбора организации.
 */
internal class ReducerImpl : Reducer<State, Msg> {
    /**
     * Both fields are replaced, even by an empty list.
     */
    override fun State.reduce(msg: Msg) = when (msg) {
        is Msg.QueryCompleted -> with(msg) { copy(lastQuery = query, organizations = orgs) }
    }
}
