/*
 * Maps a feed item to one of three wall list view models: blocked, banner or zen card. apply
 * checks blocking first, so a blocked item never becomes a banner or zen card. It then checks
 * banner status by event type or show type, and builds every other item as a zen card. All three
 * models take the same id, banner data, anchor and event type. getBannerData therefore needs
 * coverParams on every item, even on blocked and zen ones.
 */
package ru.gardetra.sbis.news.data.mapper

import android.content.Context
import android.text.SpannableString
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.news.data.block.NewsBlockingService
import ru.gardetra.sbis.news.data.mapper.banner.BannerMapper
import ru.gardetra.sbis.news.data.mapper.banner.isBanner
import ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.BannerViewData
import ru.gardetra.sbis.news.ui.wallnews.adapter.viewmodel.WallNewsBannerVM
import ru.gardetra.sbis.news.ui.wallnews.adapter.viewmodel.WallNewsBlockedVM
import ru.gardetra.sbis.news.ui.wallnews.adapter.viewmodel.WallNewsZenVM
import ru.gardetra.sbis.richtext.converter.RichTextConverter
import ru.gardetra.sbis.socnet.generated.Feed
import ru.gardetra.sbis.socnet.generated.FeedEventType

/**
 * Конвертер [Feed] -> [UniversalBindingItem], используемый при отображении в списке на стене.
 *
 * @param context          контекст.
 * @param bannerMapper     маппер моделей баннера.
 * @param richTextConverter Сервис конвертации текста в различные формты отображения.
 * @param blockingService  Сервис блокировки.
 */
class WallItemMapper(
        context: Context,
        private val bannerMapper: BannerMapper,
        private val richTextConverter: RichTextConverter,
        private val blockingService: NewsBlockingService
) : BaseModelMapper<Feed, UniversalBindingItem>(context) {

    private fun createBannerVM(feed: Feed): WallNewsBannerVM {
        return WallNewsBannerVM(
                feed.eventId.toString(),
                getBannerData(feed),
                feed.anchor,
                feed.mainEventType
        ).apply {
            // Of the three view models, only the banner one gets externalUrl here.
            externalUrl = feed.externalUrl
        }
    }

    private fun createBlockedVM(feed: Feed) =
            WallNewsBlockedVM(
                    feed.eventId.toString(),
                    getBannerData(feed),
                    feed.anchor,
                    feed.mainEventType
            )

    private fun createZenVM(feed: Feed): WallNewsZenVM {
        return WallNewsZenVM(
                feed.eventId.toString(),
                getBannerData(feed),
                feed.anchor,
                feed.mainEventType
        ).apply {
            // The title stays null when feed.title is null; otherwise it is wrapped in a
            // SpannableString and given the zen header styling.
            title = feed.title?.let {
                SpannableString(it).applyZenStyleHeader(feed)
            }
            description = feed.getBriefSpannable(richTextConverter)
                    .applyZenStyleText(feed)
        }
    }

    private fun getBannerData(feed: Feed): BannerViewData =
            try {
                // The non-null assertion turns a missing coverParams into a NullPointerException.
                // That exception is caught and rethrown as an IllegalStateException carrying the
                // feed's id, title, show type, event type and URL, with the original as its cause.
                // Any NullPointerException raised inside bannerMapper.apply is reported the same
                // way.
                bannerMapper.apply(feed.coverParams!!, feed.showType)
            } catch (e: NullPointerException) {
                throw IllegalStateException("WallItemMapper feed.coverParams == null " +
                        "- id ${feed.eventId}, title ${feed.title}, showType ${feed.showType}, " +
                        "mainEventType ${feed.mainEventType}, externalUrl ${feed.externalUrl}", e)
            }

    /**
     * Either condition is enough; for example, a BANNER_LINK event whose show type is not a banner
     * still yields a banner card.
     */
    private fun isBanner(feed: Feed) =
        feed.mainEventType == FeedEventType.BANNER_LINK || feed.showType.isBanner()

    /**
     * The blocking service decides from the news id together with the author.
     */
    private fun isBlocked(feed: Feed) = blockingService.isNewsBlocked(
            newsId = feed.eventId,
            author = feed.author
    )

    override fun apply(feed: Feed): UniversalBindingItem {
        return when {
            isBlocked(feed) -> {
                createBlockedVM(feed)
            }
            isBanner(feed) -> {
                createBannerVM(feed)
            }
            else -> {
                createZenVM(feed)
            }
        }
    }

}
