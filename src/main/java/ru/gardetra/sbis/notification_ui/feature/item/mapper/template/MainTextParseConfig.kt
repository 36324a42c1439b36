package ru.gardetra.sbis.notification_ui.feature.item.mapper.template

import android.content.Context

import androidx.annotation.AttrRes

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.notification_ui.feature.item.util.defaultColorAttr

/**
 * Конфигурация парсинга основного текста шаблона
 *
 * @param mainTextKey ключ, по которому лежит текст
 * @param mainTextSize размер текста
 * @param mainTextColorAttr атрибут цвета текста
 * @param mainTextMapper кастомный мапер основного текста - передаем, если парсинг текста отличается от дефолтного
 */
public data class MainTextParseConfig(
    val mainTextKey: String = "text",
    val mainTextSize: FontSize = FontSize.XL,
    @AttrRes val mainTextColorAttr: Int = defaultColorAttr,
    val mainTextMapper: ((JsonViewModel, Context) -> String?)? = null
)
