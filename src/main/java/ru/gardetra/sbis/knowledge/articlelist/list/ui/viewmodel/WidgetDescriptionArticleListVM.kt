/*
 * Describes a list row that shows a widget description from a nullable widget body. It reports
 * view type 11 and binds itself as one data binding variable. Equality and hashing defer to the
 * superclass first and then add the body.
 */
package ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel

import android.util.SparseArray

import ru.gardetra.sbis.knowledge.BR
import ru.gardetra.sbis.knowledge.util.KnowledgeWidgetBody
import ru.gardetra.sbis.wiki.generated.ArticleAnchor

/**
 * Модель отображения элемента с описанием виджета.
 *
 * @param body тело виджета.
 */
class WidgetDescriptionArticleListVM(
        id: String,
        anchor: ArticleAnchor,
        val body: KnowledgeWidgetBody?
) : ArticlePaginationVM(id, anchor) {

    override fun getViewType() = 11

    override fun createBindingVariables() = SparseArray<Any>(1).apply {
        put(BR.WidgetDescriptionArticleListVM, this@WidgetDescriptionArticleListVM)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as WidgetDescriptionArticleListVM

        if (body != other.body) return false

        return true
    }

    /**
     * Folds body into the superclass hash, using 0 for a null body, so the result matches equals.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (body?.hashCode() ?: 0)
        return result
    }


}
