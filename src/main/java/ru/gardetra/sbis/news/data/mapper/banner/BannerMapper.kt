package ru.gardetra.sbis.news.data.mapper.banner

import ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.BannerViewData
import ru.gardetra.sbis.socnet.generated.CoverParams
import ru.gardetra.sbis.socnet.generated.ShowType

//region Маппер баннеров в bannerViewData
/**
 * Фабрика, производящая [BannerViewData] из данных [CoverParams]
 */
interface BannerMapper {

    /**
     * Implementations pick the layout from type; params supplies the image, dominant color and
     * theme.
     */
    fun apply(params: CoverParams, type: ShowType): BannerViewData
}
//endregion
