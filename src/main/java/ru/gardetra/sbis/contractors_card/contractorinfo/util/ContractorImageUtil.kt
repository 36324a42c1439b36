package ru.gardetra.sbis.contractors_card.contractorinfo.util

import android.content.Context
import com.google.gson.JsonObject
import ru.gardetra.sbis.common.util.DeviceUtils
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.common.util.UrlUtils

/**
 * Утилита для работы с изображениями контрагента.
 * Предоставляет методы для генерации урлов для бекграунда.
 */
object ContractorImageUtil {

    /**
     * Версия API для получения фонового логотипа контрагента.
     */
    private const val PREVIEW_VERSION: Long = 3
    private const val SERVICE_PATH = "contractors-mobile-api/service"
    private const val AGENCY_ID_KEY = "AgencyId"
    private const val METHOD_NAME = "ContractorsMobileAPI.GetAgencyPict"

    /**
     * Метод получения полной ссылки на бэкграунд контрагента.
     *
     * @param context           контекст.
     * @param imageId           ID бэкграунда.
     * @return ссылка на бекграунд.
     */
    fun getGraphicBackgroundImageUrl(context: Context, imageId: String): String? {
        // The narrower screen side serves as both width and height, so the preview is square and
        // the same size in either orientation.
        val screenSideInPx = DeviceUtils.getScreenMinSideInPx(context)
        val args = JsonObject().apply {
            // imageId is sent as the AgencyId argument of the service method.
            addProperty(AGENCY_ID_KEY, imageId)
        }
        // The nullable result of the URL builder is returned as is.
        return UrlUtils.buildPreviewUrlByMethod(
            SERVICE_PATH,
            METHOD_NAME,
            args,
            PREVIEW_VERSION.toString(),
            screenSideInPx,
            screenSideInPx,
            PreviewerUrlUtil.ScaleMode.PROGRESSIVE
        )
    }
}
