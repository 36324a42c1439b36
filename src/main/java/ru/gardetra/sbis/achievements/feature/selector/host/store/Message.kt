/*
 * Defines the reducer messages for the selector host state; MakeSearchRequest returns a copy of
 * the state with only its search string replaced.
 */
package ru.gardetra.sbis.achievements.feature.selector.host.store

import ru.gardetra.sbis.motivation_common.mvi.reducer.BaseMessage

/**
 * Сообщения для изменения состояния экрана
 */
internal sealed class Message : BaseMessage<HostState, HostState> {

    data class MakeSearchRequest(private val searchString: String) : Message() {
        override fun reduce(arg: HostState): HostState = arg.copy(searchString = searchString)
    }
}
