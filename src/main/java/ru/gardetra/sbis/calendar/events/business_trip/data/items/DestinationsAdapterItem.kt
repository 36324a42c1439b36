package ru.gardetra.sbis.calendar.events.business_trip.data.items

import ru.gardetra.sbis.calendar.events.business_trip.data.BtDestinationDtoUi

/**
 * Данные адаптера маршрута поездки.
 *
 * @property btDestinationDtoUi основные данные для отображения маршрута.
 * @property isExpanded признак отображения внутренних пунктов маршрута.
 * @property showGeoIcon признак отображения иконки геолокации пункта маршрута.
 * @property children список с данными об внутренних точках маршрута.
 * @property showLocalityString признак отображения строки целевого назначения пункта.
 *
 * @property isEditable признак разрешения редактирования.
 */
data class DestinationsAdapterItem(
    var btDestinationDtoUi: BtDestinationDtoUi,
    var showGeoIcon: Boolean,
    var children: List<DestinationsAdapterItem>,
    // показывать ли потр. назнач. для пункта
    val showLocalityString: Boolean,
    // показывать ли текст дней нахождения в пункте
    val showDaysCount: Boolean,
    val showAddressFormatted: Boolean,
    override val isEditable: Boolean
) : BusinessTripAdapterItem {
    // флаг для скрытия/раскрытия внутренних точек
    var isExpanded: Boolean = true
}
