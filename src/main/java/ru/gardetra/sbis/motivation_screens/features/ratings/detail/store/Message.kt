/*
 * Messages that turn executor results into new state; UpdateHeader copies the state, replacing
 * only the header and keeping every other field.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.detail.store

import ru.gardetra.sbis.motivation_common.mvi.reducer.BaseMessage
import ru.gardetra.sbis.motivation_screens.features.ratings.common.header.RatingHeader

sealed interface Message : BaseMessage<State, State> {

    class UpdateHeader(private val header: RatingHeader) : Message {

        override fun reduce(arg: State): State {
            return arg.copy(
                header = header
            )
        }
    }
}
