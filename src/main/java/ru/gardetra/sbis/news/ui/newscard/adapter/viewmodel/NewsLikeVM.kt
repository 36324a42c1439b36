/*
 * Wraps one news item's rating data for the likes row and registers itself as the single binding
 * variable under view type 3. Equality and hash derive from ratingData alone.
 */
package ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel

import android.util.SparseArray

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.news.BR
import ru.gardetra.sbis.socnet_rating.data.model.SocnetRatingData

/**
 * Модель данных для лайков.
 *
 * @property ratingData Данные рейтинга для данной новости.
 */
class NewsLikeVM : UniversalBindingItem(NewsLikeVM::class.java.name) {
    @JvmField
    internal var ratingData: SocnetRatingData? = null

    override fun getViewType(): Int = 3

    override fun createBindingVariables(): SparseArray<Any> =
            SparseArray<Any>(1).apply {
                put(BR.NewsLikeVM, this@NewsLikeVM)
            }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NewsLikeVM

        // Equality delegates to ratingData's equals, and two null values are equal.
        if (ratingData != other.ratingData) return false

        return true
    }

    override fun hashCode(): Int {
        // Null hashes to 0, matching equals for two items without rating data.
        return ratingData?.hashCode() ?: 0
    }
}
