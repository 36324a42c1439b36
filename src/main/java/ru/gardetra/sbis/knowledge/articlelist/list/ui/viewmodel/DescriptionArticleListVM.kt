/*
 * Describes a list row that shows an article description as highlighted text. It reports view type
 * 6 and binds itself as one data binding variable.
 */
package ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel

import android.util.SparseArray

import ru.gardetra.sbis.knowledge.BR
import ru.gardetra.sbis.knowledge.util.HighlightString
import ru.gardetra.sbis.wiki.generated.ArticleAnchor

/**
 * Модель отображения элемента с описанием статьи.
 *
 * @param text описание статьи.
 */
class DescriptionArticleListVM(
    itemTypeId: String,
    anchor: ArticleAnchor,
    val text: HighlightString
) : ArticlePaginationVM(itemTypeId, anchor) {

    override fun getViewType() = 6

    override fun createBindingVariables() = SparseArray<Any>(1).apply {
        put(BR.DescriptionArticleListVM, this@DescriptionArticleListVM)
    }

    /**
     * Compares only text and skips the superclass. Two rows with equal text are therefore equal
     * whatever id and anchor they were built with, and hashCode uses text alone to match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DescriptionArticleListVM

        if (text != other.text) return false

        return true
    }

    override fun hashCode(): Int {
        return text.hashCode()
    }


}
