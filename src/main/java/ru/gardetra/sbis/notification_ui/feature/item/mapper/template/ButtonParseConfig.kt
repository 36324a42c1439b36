package ru.gardetra.sbis.notification_ui.feature.item.mapper.template

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.notification_ui.feature.item.view.buttons.ButtonStyleConfig
import ru.gardetra.sbis.notification_ui.feature.item.view.buttons.primaryConfig
import ru.gardetra.sbis.notification_ui.feature.item.view.buttons.secondaryConfig

/**
 * Конфиг для получения данных для кнопок шаблона.
 *
 * @param primaryTitleKey ключ для получения заголовка основной кнопки из [JsonViewModel].
 * @param secondaryTitleKey ключ для получения заголовка второстепенной кнопки из [JsonViewModel].
 * @param linkTitleKey ключ для получения заголовка кнопки в виде ссылки из [JsonViewModel].
 * @param primaryTitleMapper маппер для определения заголовка основной кнопки.
 * @param secondaryTitleMapper маппер для определения заголовка второстепенной кнопки.
 * @param priorityAsRight если true, основная кнопка будет всегда справа.
 * Если false, основная кнопка будет справа только когда одна, иначе основная кнопка слева.
 * @param primaryStyleConfig конфиг для определения стиля основной кнопки.
 * @param secondaryStyleConfig конфиг для определения стиля второстепенной кнопки.
 * @param needShowButtons маппер для определения видимости кнопок.
 */
data class ButtonParseConfig(
    val primaryTitleKey: String = "primaryButtonTitle",
    val secondaryTitleKey: String = "secondaryButtonTitle",
    val linkTitleKey: String = "linkButtonTitle",
    val primaryTitleMapper: ((vm: JsonViewModel, context: Context) -> String?)? = null,
    val secondaryTitleMapper: ((vm: JsonViewModel, context: Context) -> String?)? = null,
    val priorityAsRight: Boolean = true,
    val primaryStyleConfig: ButtonStyleConfig = primaryConfig,
    val secondaryStyleConfig: ButtonStyleConfig = secondaryConfig,
    val needShowButtons: (JsonViewModel) -> Boolean = { true }
)
