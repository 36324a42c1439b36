package ru.gardetra.sbis.meeting.cards.webinar_card.translation.views

/**
 * Интерфейс функционального типа, который позволяет принять событие одинарного тача на [TranslationRootLayout]
 */
internal fun interface SingleTapListener {
    /**
     * Called only once the detector confirms the tap did not start a double tap.
     */
    fun onSingleTap()
}
