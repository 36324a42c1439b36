/*
 * Adapter item for the comment divider, with a fixed view type and no binding variables.
 */
package ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel

import android.util.SparseArray
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem

/**
 * Разделитель перед списком комментариев карточки новости. Переменных привязки не имеет.
 */
class NewsCommentDividerVM : UniversalBindingItem(NewsCommentDividerVM::class.java.name) {

    override fun getViewType(): Int = NewsCardViewType.VIEW_TYPE_COMMENT_DIVIDER

    override fun createBindingVariables(): SparseArray<Any> = SparseArray(0)

    /**
     * Every divider equals every other, and hashCode uses the class, so all instances hash alike.
     */
    override fun equals(other: Any?): Boolean = other is NewsCommentDividerVM

    override fun hashCode(): Int = javaClass.hashCode()
}
