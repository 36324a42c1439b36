package ru.gardetra.sbis.motivation_screens.features.incentives.presentation.view

/**
 * Модель для UI.
 *
 */
data class IncentivesModel(
    /** Признак того, что swipe-back включен. */
    val swipeBackIsEnabled: Boolean
)
