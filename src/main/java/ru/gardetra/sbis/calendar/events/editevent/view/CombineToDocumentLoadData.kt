/*
 * Combines two RxContainer values and three flags into one DocumentLoadData by unwrapping each
 * container's current value.
 */
package ru.gardetra.sbis.calendar.events.editevent.view

import java.util.UUID

import ru.gardetra.sbis.calendar_decl.calendar.events.DocumentLoadData
import ru.gardetra.sbis.common.rx.RxContainer

internal object CombineToDocumentLoadData : (RxContainer<UUID>, Boolean, Boolean, RxContainer<String>, Boolean) -> DocumentLoadData {

    override fun invoke(documentId: RxContainer<UUID>, isCustomMode: Boolean, isDocPrivate: Boolean, eventSource: RxContainer<String>,
                        pingDocument: Boolean): DocumentLoadData {

        // The argument order sets which DocumentLoadData parameter each Boolean flag fills, so
        // swapping two flags still compiles but mixes them up.
        return DocumentLoadData(documentId.value, isCustomMode, isDocPrivate, eventSource.value, pingDocument)
    }
}
