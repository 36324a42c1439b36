/*
 * One-off events for the screen; NavigateBack goes through the back-press dispatcher, so
 * registered back callbacks take effect.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.detail.store

import androidx.activity.OnBackPressedDispatcher

sealed interface Label {

    fun handle(onBackPressedDispatcher: OnBackPressedDispatcher)

    object NavigateBack : Label {

        override fun handle(onBackPressedDispatcher: OnBackPressedDispatcher) {
            onBackPressedDispatcher.onBackPressed()
        }
    }
}
