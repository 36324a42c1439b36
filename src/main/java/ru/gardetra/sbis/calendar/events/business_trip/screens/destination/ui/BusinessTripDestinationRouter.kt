package ru.gardetra.sbis.calendar.events.business_trip.screens.destination.ui

import androidx.fragment.app.Fragment
import java.util.Calendar
import java.util.UUID
import ru.gardetra.sbis.mvi_extension.router.Router

/**
 * Роутер экрана назначения командировки.
 */
interface BusinessTripDestinationRouter : Router<Fragment> {

    /** Показать экран списка клиентов. */
    fun navigateClientsListScreen()

    /** Показать выбор контакта. */
    fun navigateContactsSelectionScreen(contractorUUID: UUID, selectedContactsPks: Set<Int>)

    /** Показать диалог указать адрес. */
    fun navigateAddressMapScreen(mapFragment: Fragment, tag: String)

    /** Показать календарь. */
    fun showDatePicker(anchorDate: Calendar?, selectDate: Calendar?, resultKey: String)

}
