/*
 * Declares user events of the payouts view and maps each one to the store Intent it triggers.
 */
package ru.gardetra.sbis.motivation_screens.features.payouts.presentation.view

import ru.gardetra.sbis.motivation_screens.features.payouts.store.Intent

/**
 * События.
 * */
sealed interface Event {

    fun toIntent(): Intent

    /** Навигация назад. */
    object NavigateBack : Event {
        override fun toIntent() = Intent.NavigateBack
    }
}
