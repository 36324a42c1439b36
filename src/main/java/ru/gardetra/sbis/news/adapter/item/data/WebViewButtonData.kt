/*
 * Holds a web button's model, display data and config; equality and hashing use only webViewData
 * and config, so instances that differ just in model count as equal.
 */
package ru.gardetra.sbis.news.adapter.item.data

import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.socnet.generated.ButtonConfig

/**
 * Модель web кнопки
 *
 * @property model модель кнопки.
 * @property webViewData данные для отображения.
 * @property config конфигурация кнопки.
 */
class WebViewButtonData(
    val model: SbisButtonModel,
    val webViewData: WebViewData,
    private val config: ButtonConfig
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, so a subclass instance never equals a base one.
        if (javaClass != other?.javaClass) return false
        other as WebViewButtonData
        if (webViewData != other.webViewData) return false
        if (config != other.config) return false
        return true
    }

    override fun hashCode(): Int {
        // Hashes the same two fields that equals compares, so equal instances get equal hashes.
        var result = webViewData.hashCode()
        result = 31 * result + config.hashCode()
        return result
    }
}
