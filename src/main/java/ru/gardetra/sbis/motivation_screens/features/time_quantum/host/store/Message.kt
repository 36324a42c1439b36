/*
 * Messages that the host store's reducer applies to State; each message computes the next state
 * itself in reduce.
 */
package ru.gardetra.sbis.motivation_screens.features.time_quantum.host.store

import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.motivation_common.mvi.reducer.BaseMessage

/**
 * Сообщения, изменяющие состояние хоста временного кванта.
 */
sealed interface Message : BaseMessage<State, State> {

    /**
     * Обновить шапку экрана.
     */
    data class UpdateTitle(
        private val title: PlatformSbisString,
        private val useLargeTitle: Boolean,
        private val showBackButton: Boolean
    ) : Message {
        /**
         * State has exactly these three fields, so every update replaces the whole header and must
         * carry all three values.
         */
        override fun reduce(arg: State): State =
            arg.copy(title = title, useLargeTitle = useLargeTitle, showBackButton = showBackButton)
    }
}
