/*
 * Copies the redaction id and attachment id of a MobileViewPrintFormRecord into a DocPrintFormId;
 * both task mappers call it only when the record has a print form.
 */
package ru.gardetra.sbis.tasks.repository.mapper

import io.reactivex.functions.Function
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DocPrintFormId
import ru.gardetra.sbis.tasks.generated.MobileViewPrintFormRecord

/**
 * Маппер идентификатора печатной формы.
 */
internal class TaskPrintFormMapper : Function<MobileViewPrintFormRecord, DocPrintFormId> {
    override fun apply(mobileViewPrintFormRecord: MobileViewPrintFormRecord): DocPrintFormId {
        return DocPrintFormId(
            redactId = mobileViewPrintFormRecord.redactionId,
            attachmentId = mobileViewPrintFormRecord.attachId
        )
    }
}
