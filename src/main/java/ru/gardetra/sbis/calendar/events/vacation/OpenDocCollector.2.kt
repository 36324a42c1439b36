/*
 * Receives looked-up documents and skips nulls; each non-null one is logged, then its uuid is
 * paired with the constructor's type, not doc.type, and sent to clickOpenDoc.
 */
package ru.gardetra.sbis.calendar.events.vacation

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.wtm_doc.generated.DocInfoDto
import timber.log.Timber

internal class OpenDocCollector(
    private val model: VacationViewModel,
    private val type: String) : FlowCollector<DocInfoDto?> {

    override suspend fun emit(doc: DocInfoDto?) {
        if (doc != null) {
            Timber.d("openDocId res $doc ${doc.uuid} ${doc.type}")
            model.clickOpenDoc.onNext(doc.uuid to type)
        }
    }
}
