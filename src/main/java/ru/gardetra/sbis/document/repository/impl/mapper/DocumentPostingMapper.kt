/*
 * Converts posting state between the generated docflow Posting and DocumentPosting, one direction
 * per class: the outer class reads the generated type and the nested ToController builds it back.
 * Both copy the same nine fields by name with no transformation, so a value passed through both
 * comes back with the same field values. A field added to either type has to be added to both
 * mappers.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.docflow.generated.Posting
import ru.gardetra.sbis.document.decl.data.DocumentPosting

internal class DocumentPostingMapper : BaseMapper<Posting, DocumentPosting>() {

    override fun map(it: Posting): DocumentPosting {
        return DocumentPosting(
            canPost = it.canPost,
            closeEditing = it.closeEditing,
            notActual = it.notActual,
            posted = it.posted,
            postings = it.postings,
            operationPostponed = it.operationPostponed,
            inQueueToCalc = it.inQueueToCalc,
            inQueueToPost = it.inQueueToPost,
            postingErrors = it.postingErrors
        )
    }

    /**
     * Reverse direction: rebuilds a generated Posting from a DocumentPosting.
     */
    internal class ToController : BaseMapper<DocumentPosting, Posting>() {

        override fun map(it: DocumentPosting): Posting {
            return Posting(
                canPost = it.canPost,
                closeEditing = it.closeEditing,
                notActual = it.notActual,
                posted = it.posted,
                postings = it.postings,
                operationPostponed = it.operationPostponed,
                inQueueToCalc = it.inQueueToCalc,
                inQueueToPost = it.inQueueToPost,
                postingErrors = it.postingErrors
            )
        }
    }
}
