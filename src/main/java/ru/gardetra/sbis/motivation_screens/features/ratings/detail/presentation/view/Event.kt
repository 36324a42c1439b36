/*
 * Declares the view's user events; each converts itself to a store Intent, e.g. NavigateBack to
 * Intent.NavigateBack.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.detail.presentation.view

import ru.gardetra.sbis.motivation_screens.features.ratings.detail.store.Intent

sealed interface Event {

    fun toIntent(): Intent

    object NavigateBack : Event {
        override fun toIntent(): Intent.NavigateBack = Intent.NavigateBack
    }
}
