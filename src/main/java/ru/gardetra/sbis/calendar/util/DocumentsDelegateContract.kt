/*
 * Supplies a Document as an Observable, looked up by its UUID.
 */
package ru.gardetra.sbis.calendar.util

import io.reactivex.Observable
import java.util.UUID
import ru.gardetra.sbis.edo_decl.document.Document

interface DocumentsDelegateContract {
    fun loadDocument(uuid: UUID): Observable<Document>
}
