/*
 * Packs the current values of both RxContainer holders, together with the three flags, into a
 * DocumentLoadData in the constructor's argument order.
 */
package ru.gardetra.sbis.calendar.events.editevent.viewmodel

import java.util.UUID

import ru.gardetra.sbis.calendar_decl.calendar.events.DocumentLoadData
import ru.gardetra.sbis.common.rx.RxContainer

private suspend fun combineDocumentLoadData(
    documentUuid: RxContainer<UUID?>,
    isCanAdd: Boolean,
    isCalendarsVisible: Boolean,
    documentName: RxContainer<String?>,
    isDocumentAllowed: Boolean,
): DocumentLoadData {
    // Both containers are read once, when this function runs.
    val documentUuidNew = documentUuid.value
    return DocumentLoadData(
        documentUuidNew,
        isCanAdd,
        isCalendarsVisible,
        documentName.value,
        isDocumentAllowed
    )
}
