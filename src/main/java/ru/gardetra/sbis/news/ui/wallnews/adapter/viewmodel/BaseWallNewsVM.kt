/*
 * Base news wall list item that adds banner data, feed anchor and event type to a
 * UniversalBindingItem and compares items by those three fields. The itemId passed to the parent
 * is not part of equals or hashCode. Subclasses supply the view type and the binding variables.
 */
package ru.gardetra.sbis.news.ui.wallnews.adapter.viewmodel

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.BannerViewData
import ru.gardetra.sbis.socnet.generated.FeedAnchor
import ru.gardetra.sbis.socnet.generated.FeedEventType

/**
 * Абстрактная [UniversalBindingItem] элемента стены новостей.
 */
abstract class BaseWallNewsVM(
    itemId: String,
    @JvmField val bannerData: BannerViewData,
    @JvmField val anchor: FeedAnchor?,
    @JvmField val eventType: FeedEventType?
) : UniversalBindingItem(itemId) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact runtime class is compared, so a blocked item and a Zen item with the same
        // fields are never equal.
        if (javaClass != other?.javaClass) return false

        other as BaseWallNewsVM

        if (bannerData != other.bannerData) return false
        if (anchor != other.anchor) return false
        if (eventType != other.eventType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bannerData.hashCode()
        // A null anchor or event type adds 0, which matches equals, where two nulls count as
        // equal.
        result = 31 * result + (anchor?.hashCode() ?: 0)
        result = 31 * result + (eventType?.hashCode() ?: 0)
        return result
    }

    override fun supportChangeAnimation(otherItem: Any?): Boolean = false

}
