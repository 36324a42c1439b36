package ru.gardetra.sbis.news.ui.newscard.adapter

import java.util.UUID

import kotlin.jvm.JvmField

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.news.adapter.item.data.NewsCounterData
import ru.gardetra.sbis.news.data.model.MenuOptionNewsAction
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsToolbarVM
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor.NewsRepostConstructorCaptionVM
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor.NewsRepostConstructorVisibilityScopeVM
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor.RepostDataProvider
import ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.BannerViewData
import ru.gardetra.sbis.news.ui.repost.RepostData
import ru.gardetra.sbis.socnet_rating.data.model.SocnetReactionData

/**
 * Вью-модель, используемая для отображения контента карточки.
 *
 * @param newsContentItemList   список контентных эдементов с ленты
 * @param newsFooterItemList    список элеиентов фута ленты
 * @param originalUuid          uuid исходного документа
 * @param isMotivation          признак мотивации
 * @param counterUuid           uuid документа для отображения счетчиков
 * @param hasComments           показать кнопку для комментирования
 * @param canSendComment        признак возможности отправлять комментарии
 * @param accessLevel           уровень доступа к новости
 * @param counterData           данные счетчиков
 * @param overDrawBottomBackground  false, если фон карточки закрыт тулбарами
 */
class NewsCardViewModel(
    @JvmField
    val newsContentItemList: MutableList<UniversalBindingItem>,
    @JvmField
    val newsFooterItemList: List<UniversalBindingItem>,
    @JvmField
    val originalUuid: UUID?,
    @JvmField
    val isMotivation: Boolean,
    @JvmField
    val counterUuid: UUID?,
    @JvmField
    val hasComments: Boolean,
    @JvmField
    val canSendComment: Boolean,
    @JvmField
    val accessLevel: FeedAccessLevel,
    @JvmField
    val counterData: NewsCounterData,
    @JvmField
    val overDrawBottomBackground: Boolean
) : RepostDataProvider {

    @JvmField
    var bannerViewData: BannerViewData? = null

    @JvmField
    var reactionData: SocnetReactionData? = null

    @JvmField
    var toolbarVM: NewsToolbarVM? = null

    @JvmField
    var channelId: UUID? = null

    @JvmField
    var feedActions: List<MenuOptionNewsAction>? = null

    var repostData: RepostData? = null
        set(value) {
            // The holder gets this model as its back-reference before the field is stored.
            // Assigning null stores null and leaves the previous RepostData still pointing to this
            // model.
            value?.repostDataProvider = this
            field = value
        }

    override fun getRepostConstructorCaptionVM(): NewsRepostConstructorCaptionVM? {
        // The caption VM is expected at index 1. The list needs at least two items: a list of size
        // 1 gives null.
        val repostConstructorCaptionVMOffset = 1
        // If the item at index 1 has another type, the safe cast returns null rather than
        // throwing.
        return if (newsContentItemList.size >= repostConstructorCaptionVMOffset + 1
        ) newsContentItemList[repostConstructorCaptionVMOffset] as? NewsRepostConstructorCaptionVM
        else null
    }

    override fun getRepostVisibilityScopeVM(): NewsRepostConstructorVisibilityScopeVM? {
        // The visibility scope VM is expected at index 0.
        val repostScopeOffset = 0
        // An empty list, or a first item of another type, gives null.
        return if (newsContentItemList.isNotEmpty()
        ) newsContentItemList[repostScopeOffset] as? NewsRepostConstructorVisibilityScopeVM
        else null
    }
}
