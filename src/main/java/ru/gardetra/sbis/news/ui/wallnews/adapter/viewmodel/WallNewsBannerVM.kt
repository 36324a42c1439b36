/*
 * Backs a banner card in the wall news list. Its constructor data goes straight to BaseWallNewsVM,
 * and it reports view type 1. It exposes itself to data binding under the BR.WallNewsBannerVM
 * variable. It adds a mutable externalUrl, which counts in equality and hashing along with the
 * base class's fields.
 */
package ru.gardetra.sbis.news.ui.wallnews.adapter.viewmodel

import android.util.SparseArray
import ru.gardetra.sbis.news.BR
import ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.BannerViewData
import ru.gardetra.sbis.socnet.generated.FeedAnchor
import ru.gardetra.sbis.socnet.generated.FeedEventType

/**
 * Баннерная карточка.
 */
internal class WallNewsBannerVM(
    itemTypeId: String,
    bannerData: BannerViewData,
    anchor: FeedAnchor?,
    eventType: FeedEventType?
) : BaseWallNewsVM(
    itemTypeId,
    bannerData,
    anchor,
    eventType
) {

    override fun getViewType(): Int {
        return 1
    }

    override fun createBindingVariables(): SparseArray<Any> {
        val viewVariables = SparseArray<Any>(1)
        viewVariables.put(BR.WallNewsBannerVM, this)
        return viewVariables
    }

    /**
     * Внешний URL.
     */
    @JvmField
    var externalUrl: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes rather than using `is`, so a subclass instance never
        // equals a WallNewsBannerVM; only after the base fields match is externalUrl compared.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as WallNewsBannerVM

        return externalUrl == other.externalUrl
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Mixes externalUrl into the base hash just as equals checks it, so equal banners hash
        // alike; a null URL adds 0.
        result = 31 * result + (externalUrl?.hashCode() ?: 0)
        return result
    }
}
