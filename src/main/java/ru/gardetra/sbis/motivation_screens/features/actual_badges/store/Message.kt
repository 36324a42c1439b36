/*
 * Each message is a state transformation: reduce copies the previous state and replaces one field.
 */
package ru.gardetra.sbis.motivation_screens.features.actual_badges.store

import ru.gardetra.sbis.motivation_common.mvi.reducer.BaseMessage
import ru.gardetra.sbis.motivation_screens.features.actual_badges.presentation.ActualBadgesList

/**
 * Сообщения.
 */
interface Message : BaseMessage<ActualBadgeListStore.State, ActualBadgeListStore.State> {

    /** Обновить список значков. */
    class UpdateBadges(private val badges: ActualBadgesList) : Message {
        /**
         * Replaces the whole item list with the loaded badges; visibility is kept.
         */
        override fun reduce(arg: ActualBadgeListStore.State) = arg.copy(
            items = badges.actualBadges
        )
    }

    /** Обновить видимость списка бэйджей. */
    class UpdateVisibility(private val visibility: Int) : Message {
        /**
         * Items are kept; only visibility changes.
         */
        override fun reduce(arg: ActualBadgeListStore.State) = arg.copy(visibility = visibility)
    }

}
