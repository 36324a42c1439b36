/*
 * Describes a list row that shows media, pairing the base article file fields with an
 * AttachmentVM. It reports view type 0 and binds itself as one data binding variable. Equality and
 * hashing run the base checks first and then add the attachment view model.
 */
package ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel

import android.util.SparseArray

import java.util.UUID

import kotlin.jvm.JvmField

import ru.gardetra.sbis.attachments.models.previewUri
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM
import ru.gardetra.sbis.knowledge.BR
import ru.gardetra.sbis.knowledge.util.HighlightString
import ru.gardetra.sbis.socnet_common.data.model.AttachmentModel
import ru.gardetra.sbis.wiki.generated.ArticleAnchor

/**
 * Модель отображения элемента с медиа.
 *
 * @param attachmentVM данные медиа.
 */
class MediaArticleListVM(
        id: String,
        anchor: ArticleAnchor,
        fileId: UUID,
        name: HighlightString?,
        @JvmField val attachmentVM: AttachmentVM
) : BaseArticleListVM(id, anchor, fileId, name) {

    override fun createBindingVariables() = SparseArray<Any>(1).apply {
        put(BR.MediaArticleListVM, this@MediaArticleListVM)
    }

    /**
     * Unlike the base version, fills previewUrl from the preview URI of the attachment view
     * model's model instead of leaving it null.
     */
    override fun toAttachmentModel() = AttachmentModel(
            uuid = fileId,
            name = fileName,
            previewUrl = attachmentVM.model.previewUri()
    )

    override fun getViewType() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as MediaArticleListVM

        if (attachmentVM != other.attachmentVM) return false

        return true
    }

    /**
     * Starts from the base hash so that it stays consistent with equals, which also defers to the
     * base first.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + attachmentVM.hashCode()
        return result
    }


}
