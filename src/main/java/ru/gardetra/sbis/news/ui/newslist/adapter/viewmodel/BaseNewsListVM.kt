package ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.swipe.UniversalSwipeableVM
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.news.adapter.item.data.NewsContentData
import ru.gardetra.sbis.news.adapter.item.data.NewsCounterData
import ru.gardetra.sbis.news.adapter.item.data.WebViewData
import ru.gardetra.sbis.socnet.generated.FeedAnchor
import ru.gardetra.sbis.socnet.generated.FeedEventType
import ru.gardetra.sbis.socnet_rating.data.model.SocnetReactionData

/**
 * Базовая вью модель для элементов списка лент.
 *
 * @constructor Создает экземпляр.
 *
 * @param itemTypeId  Тип элемента, использован для explicit-item.
 * @param feedAnchor  Привязка.
 * @param eventType   Тип события.
 *
 * @see UniversalBindingItem
 * @see UniversalSwipeableVM
 */
abstract class BaseNewsListVM(
    itemTypeId: String,
    @JvmField val feedAnchor: FeedAnchor?,
    @JvmField val eventType: FeedEventType?
) : UniversalBindingItem(itemTypeId), UniversalSwipeableVM {
    /**
     * Описание автора.
     *
     * @see CaptionVM
     */
    @JvmField
    var caption: CaptionVM? = null

    /**
     * Данные о контенте, описывающие внешний вид.
     *
     * @see NewsContentData
     */
    @JvmField
    var contentData: NewsContentData? = null

    /**
     * Данные оформления дзен на случай, если это тип дзен
     */
    @JvmField
    var zenAppearance: NewsZenAppearance = NewsZenAppearance.NO_ZEN

    /**
     * Takes part in equals and hashCode alongside zenAppearance.
     */
    @JvmField
    var zenColor: SbisColor? = null

    /**
     * Данные реакции.
     *
     * @see SocnetReactionData
     */
    @JvmField
    var reactionData: SocnetReactionData? = null

    /**
     * Данные о счетчиках на карточке.
     */
    @JvmField
    var counterData: NewsCounterData? = null

    /** Код разметки webView - если есть значит контент карточки нужно отображать webView'ом */
    @JvmField
    var webViewData: WebViewData? = null

    /**
     * Признак отложенной прокрутки к комментариям.
     */
    @Transient
    var pendingScrollToComments = false

    /* === РАЗРЕШЕНИЯ === */

    // Разрешение на удаление.
    @JvmField
    var canRemove = false
    // Разрешение на сохранение в избранное.
    @JvmField
    var canFavorite = false
    // Разрешение на жалобу.
    @JvmField
    var canReport = false

    /**
     * Swipe-to-remove follows the canRemove permission flag.
     */
    override fun canRemove(): Boolean {
        return canRemove
    }

    /**
     * Change animation is never used, whatever the other item is.
     */
    override fun supportChangeAnimation(other: Any?): Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An `is` check lets subclasses call this and add their own exact class check and extra
        // fields. pendingScrollToComments is left out here and in hashCode, so it never affects
        // equality.
        if (other !is BaseNewsListVM) return false
        if (feedAnchor != other.feedAnchor) return false
        if (eventType != other.eventType) return false
        if (caption != other.caption) return false
        if (contentData != other.contentData) return false
        if (webViewData != other.webViewData) return false
        if (canRemove != other.canRemove) return false
        if (canFavorite != other.canFavorite) return false
        if (canReport != other.canReport) return false
        if (zenAppearance != other.zenAppearance) return false
        if (zenColor != other.zenColor) return false
        if (reactionData != other.reactionData) return false
        return counterData == other.counterData
    }

    /**
     * Must hash exactly the fields compared in equals. Null fields contribute 0.
     */
    override fun hashCode(): Int {
        var result = feedAnchor?.hashCode() ?: 0
        result = 31 * result + (eventType?.hashCode() ?: 0)
        result = 31 * result + (caption?.hashCode() ?: 0)
        result = 31 * result + (contentData?.hashCode() ?: 0)
        result = 31 * result + (webViewData?.hashCode() ?: 0)
        result = 31 * result + (reactionData?.hashCode() ?: 0)
        result = 31 * result + (counterData?.hashCode() ?: 0)
        result = 31 * result + canRemove.hashCode()
        result = 31 * result + canFavorite.hashCode()
        result = 31 * result + canReport.hashCode()
        result = 31 * result + zenAppearance.hashCode()
        result = 31 * result + (zenColor?.hashCode() ?: 0)
        return result
    }
}
