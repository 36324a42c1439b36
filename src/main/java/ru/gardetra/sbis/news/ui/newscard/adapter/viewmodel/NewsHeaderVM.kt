/*
 * Holds a card's styled header text as a list item of the header view type and binds itself to the
 * layout under BR.NewsHeaderVM. The header is set after construction, so equality and hash follow
 * its current value.
 */
package ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel

import android.text.Spanned
import android.util.SparseArray
import kotlin.jvm.JvmField
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.news.BR

/**
 * Модель представления заголовка карточки новости.
 */
class NewsHeaderVM : UniversalBindingItem(NewsHeaderVM::class.java.name) {

    @JvmField
    var header: Spanned? = null

    override fun getViewType() = NewsCardViewType.VIEW_TYPE_HEADER

    override fun createBindingVariables(): SparseArray<Any> {
        val values = SparseArray<Any>(1)
        values.put(BR.NewsHeaderVM, this)
        return values
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other?.javaClass != NewsHeaderVM::class.java) {
            return false
        }
        val that = other as NewsHeaderVM
        return CommonUtils.equals(header, that.header)
    }

    override fun hashCode(): Int {
        // A null header hashes to 0, so two items with no header share one hash.
        return header?.hashCode() ?: 0
    }
}
