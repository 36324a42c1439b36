package ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.adapter

import ru.gardetra.sbis.calendar.events.business_trip.data.BtDestinationDtoUi

/**
 * Обертка для места командировки, дополненное обработчиком клика.
 *
 * @property btDestinationDtoUi место командировки
 */
internal data class Destination(
    var btDestinationDtoUi: BtDestinationDtoUi,
    var onClick: (BtDestinationDtoUi) -> Unit
) {
    /**
     * Вызывает обработчик клика, передавая ему место командировки.
     */
    fun onClick() = onClick.invoke(btDestinationDtoUi)
}
