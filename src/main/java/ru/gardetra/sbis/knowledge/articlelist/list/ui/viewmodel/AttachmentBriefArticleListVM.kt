/*
 * Describes a list row with brief attachment info and a document icon, on top of the shared
 * article file fields. It reports view type 1 and exposes itself to the layout as one data binding
 * variable. Equality adds the icon parameters and name to the base comparison, and hashCode folds
 * the same values.
 */
package ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel

import android.util.SparseArray

import java.util.UUID

import kotlin.jvm.JvmField

import ru.gardetra.sbis.common_views.document.icon.DocumentIconParams
import ru.gardetra.sbis.knowledge.BR
import ru.gardetra.sbis.knowledge.util.HighlightString
import ru.gardetra.sbis.wiki.generated.ArticleAnchor

/**
 * Модель отображения элемента с краткой информацией об аттаче.
 *
 * @param iconParams иконка
 */
class AttachmentBriefArticleListVM(
    id: String,
    anchor: ArticleAnchor,
    fileId: UUID,
    name: HighlightString?,
    @JvmField val iconParams: DocumentIconParams
) : BaseArticleListVM(id, anchor, fileId, name) {

    override fun getViewType() = 1

    /**
     * A one-slot SparseArray keyed by the generated BR id lets the bound layout reach this
     * instance.
     */
    override fun createBindingVariables() = SparseArray<Any>(1).apply {
        put(BR.AttachmentBriefArticleListVM, this@AttachmentBriefArticleListVM)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as AttachmentBriefArticleListVM

        if (iconParams != other.iconParams) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + iconParams.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }


}
