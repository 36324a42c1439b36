/*
 * A list item shown when a search finds nothing, bound to the layout under
 * `BR.EmptySearchResultVM`. Its equality and hash depend only on `infoContent`, so two instances
 * with equal content count as the same item.
 */
package ru.gardetra.sbis.news.ui.newsfilter.root.content.channel

import android.util.SparseArray

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.news.BR

/**
 * VM для отображения состояния "Ничего не найдено".
 */
class EmptySearchResultVM : UniversalBindingItem("group_list_empty_search_result") {

    @JvmField
    var infoContent: StubViewContent? = null
    /**
     * A fixed view type that every instance shares.
     */
    override fun getViewType(): Int = 4

    override fun createBindingVariables(): SparseArray<Any> {
        val result = SparseArray<Any>(1)
        result.put(BR.EmptySearchResultVM, this)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so subclasses never compare equal.
        if (javaClass != other?.javaClass) return false
        return infoContent == (other as EmptySearchResultVM).infoContent
    }

    override fun hashCode(): Int {
        return if (infoContent != null) infoContent.hashCode() else 0
    }
}
