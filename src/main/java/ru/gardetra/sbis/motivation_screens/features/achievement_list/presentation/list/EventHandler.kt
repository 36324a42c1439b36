/*
 * Forwards view events, such as the incentives button press, to the achievement list store after
 * converting each with toIntent.
 */
package ru.gardetra.sbis.motivation_screens.features.achievement_list.presentation.list

import ru.gardetra.sbis.motivation_screens.features.achievement_list.presentation.view.Event
import ru.gardetra.sbis.motivation_screens.features.achievement_list.store.AchievementListStore

internal class EventHandler(private val store: AchievementListStore) {

    fun handleEvent(event: Event) {
        store.accept(event.toIntent())
    }
}
