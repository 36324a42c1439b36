/*
 * UI events the ratings list view emits, each converting itself to the matching store Intent, such
 * as NavigateBack.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.list.presentation.view

import ru.gardetra.sbis.motivation_screens.features.ratings.list.store.Intent

sealed interface Event {

    fun toIntent(): Intent

    object NavigateBack : Event {
        override fun toIntent(): Intent.NavigateBack = Intent.NavigateBack
    }
}
