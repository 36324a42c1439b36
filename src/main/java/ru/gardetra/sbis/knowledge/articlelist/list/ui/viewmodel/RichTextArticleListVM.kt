/*
 * Describes a list row that shows rich-formatted highlighted text, with a flag for extra loading
 * and an ArticleKind that selects the layout. It binds itself as one data binding variable.
 * Equality extends the base check with kind, text and the loading flag. As an
 * AttachmentListProvider, it derives its attachments from image spans in the text and maps
 * positions between attachment lists.
 */
package ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel

import android.util.SparseArray

import java.util.UUID

import kotlin.jvm.JvmField

import ru.gardetra.sbis.knowledge.BR
import ru.gardetra.sbis.knowledge.util.HighlightString
import ru.gardetra.sbis.richtext.span.view.image.ImageAttributesVM
import ru.gardetra.sbis.richtext.util.SpannableUtil
import ru.gardetra.sbis.socnet_common.data.model.AttachmentModel
import ru.gardetra.sbis.socnet_common.util.AttachmentListProvider
import ru.gardetra.sbis.wiki.generated.ArticleAnchor
import ru.gardetra.sbis.wiki.generated.ArticleKind

/**
 * Модель отображения элемента с текстом обчного форматирования.
 *
 * @param text текст.
 * @param isAsyncLoading признак необходимости подгрузки дополнительных данных.
 *
 */
class RichTextArticleListVM(
        id: String,
        anchor: ArticleAnchor,
        fileId: UUID,
        name: HighlightString?,
        @JvmField val text: HighlightString,
        @JvmField val isAsyncLoading: Boolean,
        private val kind: ArticleKind
) : BaseArticleListVM(id, anchor, fileId, name), AttachmentListProvider {

    override fun createBindingVariables() = SparseArray<Any>(1).apply {
        put(BR.RichTextArticleListVM, this@RichTextArticleListVM)
    }

    /**
     * Chooses the layout by kind: RICH_TEXT_BODY_WITH_HEADER gives 4, RICH_TEXT_BODY_ONLY gives 3,
     * RICH_TEXT_BODY_WITH_FOOTER gives 5, and any other kind falls back to 2.
     */
    override fun getViewType() = when (kind) {
            ArticleKind.RICH_TEXT_BODY_WITH_HEADER -> 4
            ArticleKind.RICH_TEXT_BODY_ONLY -> 3
            ArticleKind.RICH_TEXT_BODY_WITH_FOOTER -> 5
            else -> 2
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as RichTextArticleListVM

        if (kind != other.kind) return false
        if (text != other.text) return false
        if (isAsyncLoading != other.isAsyncLoading) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + kind.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + isAsyncLoading.hashCode()
        return result
    }

    /**
     * Rebuilds the list on every call from the image attributes found in text, so it always
     * reflects the current text and not a stored field.
     */
    override fun getAttachmentList(): List<AttachmentModel> {
        val allImageAttributes: List<ImageAttributesVM> = SpannableUtil.getAllImageAttributes(text)
        return AttachmentModel.createFromImageAttributes(allImageAttributes)
    }

    /**
     * Takes the item at adapterPosition in localAttachments and returns its index in attachments
     * by equals, or -1 when it is absent. A position outside localAttachments throws
     * IndexOutOfBoundsException.
     */
    override fun getPosition(
            attachments: List<AttachmentModel>,
            localAttachments: List<AttachmentModel>,
            adapterPosition: Int
    ): Int = attachments.indexOf(localAttachments[adapterPosition])


}
