package ru.gardetra.sbis.calendar.events.business_trip.data.items

/**
 * Айтем адаптера списка бизнес-поездки
 *
 * @property isEditable признак редактируемости
 *
 */
internal sealed interface BusinessTripAdapterItem {
    /**
     * Shared by every item type, so editability is read without casting.
     */
    val isEditable: Boolean
}
