package ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel

import android.util.SparseArray
import ru.gardetra.sbis.news.BR
import ru.gardetra.sbis.socnet.generated.FeedAnchor
import ru.gardetra.sbis.socnet.generated.FeedEventType

/**
 * Элемент списка с кликабельным изображением для ленты Дзен.
 *
 * @param itemTypeId    Тип элемента, использован для explicit-item.
 * @param feedAnchor    Привязка.
 * @param eventType     Тип события.
 * @param bannerImage   Данные о баннере дзен.
 *
 * @see BaseNewsListVM
 *
 */
class BannerLinkListVM(
    itemTypeId: String,
    feedAnchor: FeedAnchor?,
    eventType: FeedEventType,
    val bannerImage: BannerViewData
) : BaseNewsListVM(itemTypeId, feedAnchor, eventType) {

    /**
     * The item binds itself under its own BR id, so the layout must declare a variable of this
     * type.
     */
    override fun createBindingVariables(): SparseArray<Any> = SparseArray<Any>(1).apply {
        put(BR.BannerLinkListVM, this@BannerLinkListVM)
    }

    /**
     * View types 0, 1 and 2 belong to NewsListVM, MotivationListVM and this class. A new subclass
     * needs a value not already taken.
     */
    override fun getViewType(): Int = 2

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match: a banner item never equals another BaseNewsListVM subclass, even when
        // all the base fields match.
        if (other?.javaClass != this::class.java) return false
        if (!super.equals(other)) return false
        other as BannerLinkListVM
        if (bannerImage != other.bannerImage) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + bannerImage.hashCode()
        return result
    }
}
