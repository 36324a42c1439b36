/*
 * Builds BannerViewData from CoverParams and ShowType: the image URL is formatted through
 * SocnetUtil with the context, the height comes from the news_zen_logo_height dimension, and the
 * dominant color is parsed from its string. A FULL_COVER type yields a BANNER with width and
 * height 0, while every other type yields ZEN with the attachment's size.
 */
package ru.gardetra.sbis.news.data.mapper.banner

import android.content.Context
import android.graphics.Color
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.BannerViewData
import ru.gardetra.sbis.socnet.generated.CoverParams
import ru.gardetra.sbis.socnet.generated.ShowType
import ru.gardetra.sbis.socnet_common.util.SocnetUtil
import timber.log.Timber

//region Реализация маппера баннеров в bannerViewData
/**@SelfDocumented */
internal class BannerMapperImpl(private val context: Context) : BannerMapper {

    //region Парсинг доминантного цвета
    /** @SelfDocumented */
    private fun parseDominantColor(color: String?): Int {
        // Returns -1 for a null or empty color string, and also when parsing fails.
        return try {
            if (color.isNullOrEmpty()) -1 else Color.parseColor(color)
        } catch (e: IllegalArgumentException) {
            // A malformed color is only logged, so one bad value does not stop the mapping.
            Timber.e(e)
            -1
        }
    }
    //endregion

    //region Парсинг URL изображения
    /** @SelfDocumented */
    private fun parseImageUrl(url: String): String {
        return SocnetUtil.formatSocnetMatchScreenImageUrl(context, url)
    }
    //endregion

    /** @SelfDocumented */
    override fun apply(params: CoverParams, type: ShowType): BannerViewData {
        // True only for ShowType.FULL_COVER, so TOP_COVER, SIDE_COVER, links and other types all
        // take the ZEN branch.
        val isBanner = type.isBanner()
        return BannerViewData(
                parseImageUrl(params.attachment.url),
                context.resources.getDimensionPixelSize(R.dimen.news_zen_logo_height),
                parseDominantColor(params.dominantColor),
                params.isDarkTheme,
                if (isBanner) BannerViewData.Type.BANNER else BannerViewData.Type.ZEN,
                if (isBanner) 0 else params.attachment.width.toInt(),
                if (isBanner) 0 else params.attachment.height.toInt(),
        )
    }
}
//endregion
