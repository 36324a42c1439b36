package ru.gardetra.sbis.calendar.events.business_trip.screens.purpose

/**
 * Ресивер выбранной из предопределенных целей поездки.
 * @see BusinessTripPurposeListFragment
 */
interface PredefinedPurposeSelectionReceiver {

    /**
     * Отдает выбранную фиксированную цель поездки.
     */
    fun predefinedPurposeSelected(predefinedPurposeId: Long?, purpose: String?)
}
