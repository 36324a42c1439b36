/*
 * Plugs the messages into the MVIKotlin reducer contract by letting each message compute the next
 * state from the current one.
 */
package ru.gardetra.sbis.employee.employee_register.features.content.store

import com.arkivanov.mvikotlin.core.store.Reducer as MviReducer
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated

@ExcludeFromCoverageGenerated
internal class Reducer : MviReducer<State, Message> {

    override fun State.reduce(msg: Message): State = msg.reduce(this)
}
