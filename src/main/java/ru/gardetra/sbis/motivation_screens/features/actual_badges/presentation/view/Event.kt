/*
 * UI events of the badge list and how they map to store intents. BadgeClicked passes its badge,
 * which may be null, unchanged into Intent.SelectBadge.
 */
package ru.gardetra.sbis.motivation_screens.features.actual_badges.presentation.view

import ru.gardetra.sbis.motivation_screens.features.actual_badges.data.ActualBadgeVM
import ru.gardetra.sbis.motivation_screens.features.actual_badges.store.Intent

sealed interface Event {
    fun toIntent(): Intent

    class BadgeClicked(private val model: ActualBadgeVM?) : Event {
        override fun toIntent(): Intent = Intent.SelectBadge(model)
    }
}
