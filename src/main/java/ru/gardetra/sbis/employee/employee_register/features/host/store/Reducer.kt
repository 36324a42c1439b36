package ru.gardetra.sbis.employee.employee_register.features.host.store

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated

/** Редьюсер для изменения модели отображения по полученным командам. */
@ExcludeFromCoverageGenerated
internal class Reducer : com.arkivanov.mvikotlin.core.store.Reducer<State, Message> {

    /**
     * The message computes the next state itself, so adding messages needs no change here.
     */
    override fun State.reduce(msg: Message): State {
        return msg.reduce(this)
    }
}
