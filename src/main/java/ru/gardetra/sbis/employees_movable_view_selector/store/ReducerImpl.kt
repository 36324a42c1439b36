/*
 * Applies internal Message mutations to the employees list store state, returning a new State copy
 * instead of changing the current one.
 */
package ru.gardetra.sbis.employees_movable_view_selector.store

import com.arkivanov.mvikotlin.core.store.Reducer

/**
 * Редуктор внутрених мутаций [Message]
 */
internal class ReducerImpl : Reducer<EmployeesListStore.State, Message> {
    override fun EmployeesListStore.State.reduce(msg: Message): EmployeesListStore.State {
        // This when is an expression over the sealed Message, so a new Message subtype will not
        // compile until it gets a branch here.
        return when(msg) {
            is Message.UpdateSearchQuery -> copy(query = msg.query)
        }
    }
}
