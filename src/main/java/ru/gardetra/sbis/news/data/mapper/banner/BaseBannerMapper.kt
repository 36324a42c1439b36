package ru.gardetra.sbis.news.data.mapper.banner

import android.content.Context
import android.graphics.Color
import ru.gardetra.sbis.socnet_common.util.SocnetUtil
import timber.log.Timber

/**
 * Базовый маппер для данных баннера
 *
 * @param context контекст приложения
 */
abstract class BaseBannerMapper(private val context: Context) : BannerMapper {
    /**
     * Метод получения цвета из hex-кода
     *
     * @param dominantColor hex-код цвета
     * @return цвет
     */
    fun parseDominantColor(dominantColor: String?): Int {
        // Null, empty or unparseable input yields white. Parse errors are logged and never thrown,
        // so "#FF0000" gives red and "xyz" gives white.
        var parsedColor = Color.WHITE
        if (!dominantColor.isNullOrEmpty()) {
            try {
                parsedColor = Color.parseColor(dominantColor)
            } catch (e: IllegalArgumentException) {
                Timber.e(e)
            }
        }
        return parsedColor
    }

    /**
     * Метод получения ссылки на изображение из короткой строки
     *
     * @param imageUrl короткая строка
     * @return ссылка на изображение
     */
    fun parseImageUrl(imageUrl: String): String {
        return SocnetUtil.formatSocnetMatchScreenImageUrl(context, imageUrl)
    }
}
