/*
 * News wall item for a blocked banner that keeps the shared banner, anchor and type fields, binds
 * no variables and reports view type 2.
 */
package ru.gardetra.sbis.news.ui.wallnews.adapter.viewmodel

import android.util.SparseArray
import ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.BannerViewData
import ru.gardetra.sbis.socnet.generated.FeedAnchor
import ru.gardetra.sbis.socnet.generated.FeedEventType

/**
 * [UniversalBindingItem] блокировки баннера.
 */
class WallNewsBlockedVM(
    itemId: String,
    data: BannerViewData,
    anchor: FeedAnchor?,
    type: FeedEventType?
) : BaseWallNewsVM(itemId, data, anchor, type) {

    /**
     * An empty array with capacity 0, so nothing is bound for this item.
     */
    override fun createBindingVariables(): SparseArray<Any> {
        return SparseArray<Any>(0)
    }

    // ViewType блокировки баннера
    override fun getViewType(): Int {
        return 2
    }

}
