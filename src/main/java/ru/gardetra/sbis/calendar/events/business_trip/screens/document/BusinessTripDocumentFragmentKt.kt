@file:JvmName("BusinessTripDocumentFragmentKt")

package ru.gardetra.sbis.calendar.events.business_trip.screens.document

import androidx.fragment.app.Fragment
import java.util.UUID

/**
 * Возвращает фрагмент для документов командировки.
 *
 * @param docUuid [UUID] документа.
 * @param eventUuid [UUID] события, в рамках которого открывается документ.
 * @param docTypeString Строковый идентификатор типа документа.
 * @return [Fragment], отображающий указанный документ.
 */
fun createBusinessTripDocumentFragment(docUuid: UUID, eventUuid: UUID?, docTypeString: String): Fragment =
    BusinessTripDocumentFragment.newInstance(docUuid, eventUuid, docTypeString)

/**
 * Строковые идентификаторы типов документов, поддерживаемых на экране документа командировки.
 */
val businessTripSupportedDocTypeStrings = listOf(
    "BusinessTrip",
    "BTCorrection"
)
