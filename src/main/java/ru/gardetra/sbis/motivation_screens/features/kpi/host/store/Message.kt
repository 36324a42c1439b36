/*
 * Messages reduce the State themselves, and each reduce returns a copy with only its own fields
 * replaced. UpdateScheme and UpdateCurrentPeriod touch only the nested filter and keep the title
 * and level. UpdatePath sets the level and title together.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.host.store

import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.motivation_common.mvi.reducer.BaseMessage
import ru.gardetra.sbis.motivation_screens.features.common.kpi.KpiScheme
import ru.gardetra.sbis.motivation_screens.features.time_quantum.model.Period

/**
 * Message for [KpiHostStore]
 */
sealed interface Message : BaseMessage<State, State> {

    /**
     * Updates calculation scheme.
     */
    data class UpdateScheme(
        private val newScheme: KpiScheme,
    ) : Message {
        /**
         * Only the filter's scheme changes, and the period and everything else in State stay as
         * they were.
         */
        override fun reduce(arg: State): State =
            arg.copy(filter = arg.filter.copy(scheme = newScheme))
    }

    /**
     * Updates current period.
     */
    data class UpdateCurrentPeriod(
        private val data: Period,
    ) : Message {
        /**
         * Replacing the period inside the filter also changes what State.period and the store's
         * currentPeriod return, because both read this field.
         */
        override fun reduce(arg: State): State =
            arg.copy(filter = arg.filter.copy(period = data))
    }


    /**
     * Updates current [newLevel] and [title] of hierarchy.
     */
    data class UpdatePath(
        private val newLevel: UInt,
        private val title: PlatformSbisString
    ) : Message {
        /**
         * For example, UpdatePath(0U, title) makes useLargeTitle true and canHandleBack false.
         */
        override fun reduce(arg: State): State =
            arg.copy(hierarchyLevel = newLevel, title = title)
    }
}
