package ru.gardetra.sbis.document.impl.card.factory

import ru.gardetra.sbis.document.decl.DocumentMainDetails
import ru.gardetra.sbis.document.decl.data.TaskCommentData
import ru.gardetra.sbis.document.decl.data.faces.Face

/**
 * Represents header for detail consists of specific detail.
 */
internal sealed class DetailHeader {
    /**
     * Every header variant carries mainDetails, so any DetailHeader can supply it without matching
     * on the subtype.
     */
    abstract val mainDetails: DocumentMainDetails

    /**
     * Represents header for printing form.
     */
    sealed class PrintingForm : DetailHeader() {
        /**
         * Both printing-form variants carry the path. They differ only in whether commentData is
         * present, with Initial having none. Because the hierarchy is sealed, a when over
         * PrintingForm or NonPrintingForm must handle both Initial and Regular.
         */
        abstract val printingFormPath: String

        /**
         * Represents header without [commentData] consists [mainDetails] and [printingFormPath].
         *
         * @property mainDetails main detail for document.
         * @property printingFormPath path to printingForm.
         */
        class Initial(
            override val mainDetails: DocumentMainDetails,
            override val printingFormPath: String
        ) : PrintingForm()

        /**
         * Represents header with [commentData] consists [mainDetails], [printingFormPath] and [commentData]
         *
         * @property mainDetails main detail for document.
         * @property printingFormPath path to printingForm.
         */
        class Regular(
            override val mainDetails: DocumentMainDetails,
            override val printingFormPath: String,
            val commentData: TaskCommentData
        ) : PrintingForm()
    }

    /**
     * Represents header for non printing form.
     */
    sealed class NonPrintingForm : DetailHeader() {

        /**
         * Represents header for regular document
         */
        class Regular(
            override val mainDetails: DocumentMainDetails,
            val headerFaces: List<Face>,
            val commentData: TaskCommentData,
            val descriptionJson: String,
            val descriptionJsonW: String,
            val specificInfo: String
        ) : NonPrintingForm()

        /**
         * Represents header without [Regular.headerFaces] and [Regular.commentData].
         */
        class Initial(override val mainDetails: DocumentMainDetails) : NonPrintingForm()
    }
}
