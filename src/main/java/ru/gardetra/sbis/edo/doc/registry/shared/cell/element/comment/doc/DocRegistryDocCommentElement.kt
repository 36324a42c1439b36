/*
 * Renders a document's comment in a registry cell as a styled text view. On each bind,
 * setViewModel takes the comment from the optional applied-comment provider and falls back to the
 * document's main-info comment. It passes that text with any search highlight ranges to the view,
 * then hides the view when the text is null or blank.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.comment.doc

import android.content.Context
import android.view.View

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.edo.doc.registry.R
import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModelRpDoc
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.DocRegistryCellElement

/**
 * Ячейка, отображающая комментарий документа в реестре.
 *
 * @property args          параметры, влияющие на отображение ячейки.
 */
class DocRegistryDocCommentElement<Model : DocRegistryCellModelRpDoc>(
        context: Context,
        private val args: DocRegistryDocCommentArgs<Model>,
) : DocRegistryCellElement<Model> {

    /**
     * The view is created once per element with a fixed style, and its accessibility description
     * is resolved from a string resource at construction.
     */
    override val view: SbisTextView = SbisTextView(context, null, 0, R.style.EdodocregistryCellMainInfoCommentViewStyle).apply {
        contentDescription = PlatformSbisString.Res(R.string.edodocregistry_content_desc_doc_comment_view).getString(context)
    }

    override fun setViewModel(vm: Model) {
        // A non-null provider result wins even when it is blank; the main-info comment is used
        // only when the provider is absent or returns null. For example, a provider returning ""
        // hides the view even if the document has a main-info comment.
        val docComment = args.appliedCommentProvider?.getDocComment(vm)
                ?: vm.rpDocument.mainInfo?.comment1

        view.setTextWithHighlightRanges(
                docComment,
                args.searchHighlightsProvider?.getSearchHighlights(vm)
        )
        view.visibility = if (docComment.isNullOrBlank()) View.GONE else View.VISIBLE
    }
}
