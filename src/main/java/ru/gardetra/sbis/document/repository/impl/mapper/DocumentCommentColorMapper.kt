/*
 * Converts a document's comment color between the generated CommentColor and the domain
 * DocumentCommentColor, in both directions.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.docflow.generated.CommentColor
import ru.gardetra.sbis.document.decl.data.DocumentCommentColor

/**
 * Маппер цвета комментариев для документа.
 */
@Suppress("ClassName")
internal class DocumentCommentColorMapper : BaseMapper<CommentColor, DocumentCommentColor>() {
    /**
     * The spelling differs between the two sides: GREY on the generated side pairs with GRAY in
     * the domain, and the reverse mapping below keeps that pairing.
     */
    override fun map(it: CommentColor): DocumentCommentColor = when (it) {
        CommentColor.GREY -> DocumentCommentColor.GRAY
        CommentColor.RED -> DocumentCommentColor.RED
    }

    internal class ToController : BaseMapper<DocumentCommentColor, CommentColor>() {
        override fun map(it: DocumentCommentColor): CommentColor = when (it) {
            DocumentCommentColor.GRAY -> CommentColor.GREY
            DocumentCommentColor.RED -> CommentColor.RED
        }
    }
}
