package ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui

import java.util.UUID
import ru.gardetra.sbis.calendar.events.business_trip.screens.mvi.BusinessTripBaseRouter
import ru.gardetra.sbis.calendar_decl.calendar.events.OpenTypeBusinessTrip

/** Маршрутизация для экрана просмотра документа командировки. */
internal interface BusinessTripDocumentRouter : BusinessTripBaseRouter {

    /** Закрыть экран с учетом вложенных экранов. */
    fun closeScreen(beforeSystemBack: () -> Unit)

    /** Открыть документ в браузере. */
    fun openDocumentInBrowser(url: String)

    /** Перейти в карточку события командировки. */
    fun showCalendarBusinessTripCard(eventTypeString: String, uuid: UUID, openType: OpenTypeBusinessTrip)
}
