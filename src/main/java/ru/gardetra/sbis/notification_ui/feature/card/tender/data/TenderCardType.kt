package ru.gardetra.sbis.notification_ui.feature.card.tender.data

/**
 * Типы открытых карточек для "Тендера".
 *
 * @property TENDER_DETAILS Карта, которая содержит подробную информации по событию.
 * @property AS_NOTIFICATION Карта, которая содержит заголовок события.
 * @property IN_CONTRACTORS Карта, которая расширяет информацию об участнике тендера.
 */
enum class TenderCardType {
    /**
     * These values travel in fragment arguments as Serializable, which stores the enum by name.
     * Renaming one stops saved arguments from restoring.
     */
    TENDER_DETAILS, AS_NOTIFICATION, IN_CONTRACTORS
}
