package ru.gardetra.sbis.knowledge.baselist.search.viewmodel

import android.util.SparseArray

import java.util.UUID

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.knowledge.BR
import ru.gardetra.sbis.knowledge.articlelist.list.ui.view.taglist.TagData
import ru.gardetra.sbis.knowledge.util.HighlightString
import ru.gardetra.sbis.wiki.generated.ArticleAnchor

/**
 * View model для отображения в плитке статьи в поисковой выдаче.
 *
 * @param itemTypeId Идентификатор типа плитки
 * @param uuid Идентификатор статьи.
 * @param baseUuid Идентификатор базы знаний.
 * @param anchor Якорь статьи.
 * @param title Заголовок, где текст найденного фрагмента выделен жирным.
 * @param text Описание, где текст найденного фрагмента выделен жирным.
 * @param baseName Наименование базы, где текст найденного фрагмента выделен жирным.
 * @param tags Теги статьи.
 * @param isVisibilityBaseName Необходимо ли отображение подзаголовка с наименованием базы.
 */
class ArticleSnippetSearchVM internal constructor (
    itemTypeId: UUID,
    val uuid: UUID,
    val baseUuid: UUID,
    val anchor: ArticleAnchor,
    val title: HighlightString,
    val text: HighlightString?,
    val baseName: HighlightString,
    val tags: List<TagData>? = null,
    val isVisibilityBaseName: Boolean
) : UniversalBindingItem(itemTypeId.toString()) {

    /**
     * Every instance reports the same view type, whatever itemTypeId it was built with.
     */
    override fun getViewType() = 111

    /**
     * Exposes only this object, under the ArticleSnippetSearchVM binding variable, so the item
     * layout must declare a variable of that name.
     */
    override fun createBindingVariables(): SparseArray<Any?> {
        val variables = SparseArray<Any?>(1)
        variables.put(BR.ArticleSnippetSearchVM, this)
        return variables
    }

    /**
     * Compares every content field but not itemTypeId, and an instance of a subclass never equals
     * one of this class.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ArticleSnippetSearchVM

        if (uuid != other.uuid) return false
        if (baseUuid != other.baseUuid) return false
        if (anchor != other.anchor) return false
        if (title != other.title) return false
        if (text != other.text) return false
        if (baseName != other.baseName) return false
        if (tags != other.tags) return false
        return isVisibilityBaseName == other.isVisibilityBaseName
    }

    /**
     * Uses the same fields as equals, so keep the two in step; null text or tags add 0.
     */
    override fun hashCode(): Int {
        var result = uuid.hashCode()
        result = 31 * result + baseUuid.hashCode()
        result = 31 * result + anchor.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + baseName.hashCode()
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + isVisibilityBaseName.hashCode()
        return result
    }

    override fun supportChangeAnimation(other: Any?) = false
}
