/*
 * Default feed list item view model for clickable cards: it adds repost, invitation, banner and
 * web-view button data to BaseNewsListVM's fields. It binds itself under BR.NewsListVM and reports
 * view type 0. Equality and hashing first call the base implementation and then take in these
 * additions.
 */
package ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel

import android.text.Spannable
import android.util.SparseArray
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.news.BR
import ru.gardetra.sbis.news.adapter.item.data.InvitationData
import ru.gardetra.sbis.news.adapter.item.data.WebViewButtonData
import ru.gardetra.sbis.socnet.generated.FeedAnchor
import ru.gardetra.sbis.socnet.generated.FeedEventType

/**
 * Стандартная модель контента для кликабельных списков
 *
 * @constructor Создает экземпляр.
 *
 * @param itemTypeId  Тип элемента, использован для explicit-item.
 * @param feedAnchor  Привязка.
 * @param eventType   Тип события.
 *
 * @see BaseNewsListVM
 * @see UniversalBindingItem
 */
internal class NewsListVM(
    itemTypeId: String,
    feedAnchor: FeedAnchor?,
    eventType: FeedEventType
) : BaseNewsListVM(itemTypeId, feedAnchor, eventType) {

    @JvmField
    var repostComment: Spannable? = null

    /**
     * As in MotivationListVM, this colour is left out of equals and hashCode.
     */
    @JvmField
    var repostDividerColor: Int? = null

    @JvmField
    var invitationData: InvitationData? = null

    @JvmField
    var bannerData: BannerViewData? = null

    @JvmField
    var webViewButtonData: WebViewButtonData? = null

    override fun createBindingVariables(): SparseArray<Any> = SparseArray<Any>(1).apply {
        put(BR.NewsListVM, this@NewsListVM)
    }

    override fun getViewType(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The runtime class must match exactly, and super.equals comes next, so the base fields
        // and this class's fields must all agree.
        if (other?.javaClass != this::class.java) return false
        if (!super.equals(other)) return false
        other as NewsListVM
        // The repost comment goes through CommonUtils.equals, and the other three fields use their
        // own equals, so two BannerViewData with equal fields count as equal.
        if (!CommonUtils.equals(repostComment, other.repostComment)) return false
        if (invitationData != other.invitationData) return false
        if (bannerData != other.bannerData) return false
        if (webViewButtonData != other.webViewButtonData) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (repostComment?.hashCode() ?: 0)
        result = 31 * result + (invitationData?.hashCode() ?: 0)
        result = 31 * result + (bannerData?.hashCode() ?: 0)
        result = 31 * result + (webViewButtonData?.hashCode() ?: 0)
        return result
    }
}
