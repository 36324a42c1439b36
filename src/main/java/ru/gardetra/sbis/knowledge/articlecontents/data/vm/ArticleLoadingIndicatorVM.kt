/*
 * Row for the loading indicator of nested items, built on the pending-visible base class and bound
 * to knowledge_article_nested_load_more_holder_item.
 */
package ru.gardetra.sbis.knowledge.articlecontents.data.vm

import java.util.UUID

import ru.gardetra.sbis.knowledge.BR
import ru.gardetra.sbis.knowledge.R
import ru.gardetra.sbis.knowledge.util.pagination.pendingvisible.BasePendingVisibleVM

/**
 * VM для индикатора загрузки вложенных элементов с постраничной загрузкой.
 */
internal class ArticleLoadingIndicatorVM(id: UUID) : BasePendingVisibleVM(id.toString()) {

    /**
     * The class has no content fields, so any two instances are equal whatever their ids.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (javaClass != other?.javaClass) {
            return false
        }

        return true
    }

    override fun getLayoutRes(): Int {
        return R.layout.knowledge_article_nested_load_more_holder_item
    }

    override fun getBindingVariable(): Int {
        return BR.ArticleLoadingIndicatorVM
    }

    /**
     * Every instance shares the class hash, which is consistent with equals.
     */
    override fun hashCode(): Int {
        return javaClass.hashCode()
    }
}
