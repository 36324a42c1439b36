package ru.gardetra.sbis.motivation_screens.features.time_quantum.host.ui.view

import ru.gardetra.sbis.motivation_screens.features.time_quantum.host.store.Intent

/**
 * Событие интерфейса, передающее действия пользователя в виде [Intent].
 */
sealed interface Event {

    object NavigateBack : Event {
        /**
         * A back click maps to HandleOnBackPressed. The narrower return type still satisfies
         * toIntent.
         */
        override fun toIntent(): Intent.HandleOnBackPressed = Intent.HandleOnBackPressed
    }

    fun toIntent(): Intent
}
