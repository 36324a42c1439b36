package ru.gardetra.sbis.motivation_screens.features.incentives.presentation.view

import ru.gardetra.sbis.motivation_screens.features.incentives.store.Intent

/**
 * UI события, отправляемые [IncentivesView].
 */
sealed interface Event {

    /**
     * Each UI event maps to exactly one store intent.
     */
    fun toIntent(): Intent

    /**
     * UI событие нажатия на стрелку "Назад"
     */
    object BackArrowClick : Event {
        override fun toIntent(): Intent.NavigateBack = Intent.NavigateBack
    }
}
