package ru.gardetra.sbis.motivation_screens.utils

import android.content.Context
import androidx.annotation.Dimension
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.ImageSize

/**
 * Форматирует url для ачивки.
 *
 * @param logoSizeProvider     поставщик размера для логотипа.
 * @param currencyIconSizeProvider            поставщик размера для изображения валюты.
 * @param urlFormatter         метод замены плейсхолдера в url на размер.
 */
class AchievementListImageUrlFormatter(
    logoSizeProvider: () -> Int,
    currencyIconSizeProvider: () -> Int,
    private val urlFormatter: (String, Int) -> String?
) {
    /**
     * Размер логотипа ачивки в пикселях.
     */
    private val logoImageSize: Int by lazy(logoSizeProvider)

    /**
     * Размер иконки валюты за ачивку в пикселях.
     */
    private val currencyIconSize: Int by lazy(currencyIconSizeProvider)

    /**
     * Внутренний метод для форматирования url.
     *
     * @param sizeInPx   размер изображения в пикселях.
     *
     * @return отформатированная ссылка, либо исходная, если форматирование вернуло null.
     */
    private fun String.toUrlWithSize(@Dimension sizeInPx: Int) =
        urlFormatter.invoke(this, sizeInPx) ?: this

    /**
     * Метод для форматирования ссылки, чтобы установить ей поддерживаемый размер изображения.
     *
     * @param url исходная ссылка на изображение.
     *
     * @return ссылка с размером из поддерживаемых сервером.
     */
    fun formatCurrencyUrl(url: String?): String? {
        // A null url stays null. The icon size is read on the first call and reused after that.
        return url?.toUrlWithSize(currencyIconSize)
    }

    /**
     * Метод для форматирования ссылки, чтобы установить ей поддерживаемый размер изображения.
     *
     * @param url исходная ссылка на изображение.
     *
     * @return ссылка с размером из поддерживаемых сервером.
     */
    fun formatLogoUrl(url: String?): String? {
        // This works like formatCurrencyUrl but uses the logo size.
        return url?.toUrlWithSize(logoImageSize)
    }

    /**
     * Sizes are read from the theme through context on first use, not at construction. Every "%d"
     * in the url is replaced with the pixel size, so a url without "%d" comes back unchanged.
     */
    constructor(context: Context) : this({
        ImageSize.M.getDimenPx(context)
    }, {
        IconSize.X3L.getDimenPx(context)
    }, { imageUrl, size ->
        imageUrl.replaceSizePlaceholder(size)
    })
}
