/*
 * View type ids shared by the tender adapter and items; title and divider follow participant by
 * one step: 26138322, then 26138323.
 */
package ru.gardetra.sbis.notification_ui.feature.card.tender.presentation

internal object TenderCardViewTypeContract {

    const val OPEN_OUTSIDE_VIEW_TYPE = 2147138322
    const val PARTICIPANT_VIEW_TYPE = 26138321
    const val PARTICIPANT_TITLE_VIEW_TYPE = PARTICIPANT_VIEW_TYPE + INCREMENT_STEP
    const val DIVIDER_VIEW_TYPE = PARTICIPANT_TITLE_VIEW_TYPE + INCREMENT_STEP

}

private const val INCREMENT_STEP = 1
