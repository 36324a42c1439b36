/*
 * Gives each intent an IntentArgs holding the current state and this executor's dispatch and
 * publish; actions get Unit.
 */
package ru.gardetra.sbis.achievements.feature.publication.store

import ru.gardetra.sbis.motivation_common.mvi.executor.BaseExecutor

/** Исполнитель намерений формы публикации. */
internal class PublicationExecutor : BaseExecutor<IntentArgs, Unit, State, Message, Label>() {

    override fun getActionArg(getState: () -> State) = Unit

    /**
     * The state is read once when the args are built, not each time it is accessed later.
     */
    override fun getIntentArg(getState: () -> State): IntentArgs = IntentArgs(
        state = getState(),
        dispatch = ::dispatch,
        publish = ::publish,
    )
}
