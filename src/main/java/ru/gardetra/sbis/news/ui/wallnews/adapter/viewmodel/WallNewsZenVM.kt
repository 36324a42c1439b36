/*
 * News wall item for a Zen feed entry that adds a mutable title and description to the base fields
 * and binds itself under BR.WallNewsZenVM. Equality first runs the base comparison and then
 * compares the two texts by content. View type 0 keeps it apart from the blocked item.
 */
package ru.gardetra.sbis.news.ui.wallnews.adapter.viewmodel

import android.text.TextUtils
import android.util.SparseArray
import ru.gardetra.sbis.news.BR
import ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.BannerViewData
import ru.gardetra.sbis.socnet.generated.FeedAnchor
import ru.gardetra.sbis.socnet.generated.FeedEventType

/**
 * [UniversalBindingItem] элемента ленты Дзен.
 */
class WallNewsZenVM(
    itemId: String,
    data: BannerViewData,
    anchor: FeedAnchor?,
    type: FeedEventType?
) : BaseWallNewsVM(itemId, data, anchor, type) {

    /**
     * Заголовок.
     */
    @JvmField
    var title: CharSequence? = null

    /**
     * Описание к элементу Дзена.
     */
    @JvmField
    var description: CharSequence? = null

    override fun createBindingVariables(): SparseArray<Any> {
        val arr = SparseArray<Any>(1)
        arr.put(BR.WallNewsZenVM, this)
        return arr
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // The base check covers banner, anchor and event type, so only the two texts are left to
        // compare here.
        if (!super.equals(other)) return false

        other as WallNewsZenVM

        // TextUtils.equals compares characters, so a String and a spanned CharSequence with the
        // same text are equal, and two nulls are equal.
        if (!TextUtils.equals(title, other.title)) return false
        if (!TextUtils.equals(description, other.description)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Title and description are vars, so changing them while the item sits in a hash-based
        // collection changes its hash.
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }

    // ViewType элемента Дзена
    override fun getViewType(): Int {
        return 0
    }

}
