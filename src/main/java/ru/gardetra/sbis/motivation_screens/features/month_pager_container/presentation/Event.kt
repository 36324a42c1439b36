package ru.gardetra.sbis.motivation_screens.features.month_pager_container.presentation

import ru.gardetra.sbis.motivation_screens.features.month_pager_container.store.Intent

/**
 * Контракт управления вью месячного пейджера
 */
sealed interface Event {
    /** Событие навигации назад. */
    object NavigateBack : Event {
        /**
         * The narrowed return type lets callers get Intent.NavigateBack without a cast.
         */
        override fun toIntent(): Intent.NavigateBack = Intent.NavigateBack
    }

    /** Преобразовать в Intent.*/
    fun toIntent(): Intent
}
