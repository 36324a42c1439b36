package ru.gardetra.sbis.news.data.mapper.button

import ru.gardetra.sbis.news.adapter.item.data.WebViewButtonData
import ru.gardetra.sbis.socnet.generated.ButtonConfig

/**
 * Маппер конфигурации кнопки веб-виджета новости [ButtonConfig] в данные кнопки [WebViewButtonData].
 */
interface WebViewButtonMapper {

    /** @SelfDocumented */
    fun apply(buttonConfig: ButtonConfig): WebViewButtonData
}
