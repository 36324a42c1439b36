@file:JvmName("ColorParseUtilKt")

package ru.gardetra.sbis.notification_ui.feature.item.util

import android.graphics.Color
import androidx.annotation.AttrRes
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.EnumColor
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.SbisColor

/** Обозначение цвета текста. */
private const val TEXT_COLOR_KEY = "textColor"

/** Атрибут цвета по умолчанию. */
@AttrRes
val defaultColorAttr = R.attr.textColor

/** Цвет фона по умолчанию. */
val transparentBackgroundColor = SbisColor.Int(Color.TRANSPARENT)

/**
 * Парсит цвет [EnumColor] из строки вью модели [JsonViewModel].
 * @param key ключ строки с именем цвета
 * @param defaultColor цвет по умолчанию
 */
fun JsonViewModel.parseBackgroundColor(defaultColor: SbisColor, key: String): SbisColor =
    getAsStringNonEmpty(key)?.uppercase()
        ?.let {
            // The name is uppercased before matching, so the JSON value is case-insensitive.
            // `BackgroundColor` entries take precedence over `StyleColor` entries with the same
            // name. A missing, empty or unmatched name yields `defaultColor`.
            backgroundColorFromName(it)
                ?: styleColorFromName(it)?.textColor
        }
        ?: defaultColor

/**
 * Парсит цвет [EnumColor] из строки вью модели [JsonViewModel].
 * @param defaultColor цвет по умолчанию
 * @param key ключ строки с именем цвета
 */
fun JsonViewModel.parseTextColor(@AttrRes defaultColor: Int, key: String = TEXT_COLOR_KEY): SbisColor =
    getAsStringNonEmpty(key)?.uppercase()
        ?.let {
            // Same lookup as for the background, but `TextColor` is tried first, then
            // `StyleColor`. An unmatched name falls back to the theme attribute `defaultColor`
            // rather than to a fixed colour.
            textColorFromName(it)
                ?: styleColorFromName(it)?.textColor
        }
        ?: SbisColor.Attr(defaultColor)

/**
 * Возвращает цвет [StyleColor] по его названию.
 * @param colorName название цвета [StyleColor]
 */
fun styleColorFromName(colorName: String?): StyleColor? = StyleColor.entries.find { it.name == colorName }

/**
 * Возвращает цвет [TextColor] по его названию.
 * @param colorName название цвета [TextColor]
 */
private fun textColorFromName(colorName: String?) = TextColor.entries.find { it.name == colorName }

/**
 * Возвращает цвет [BackgroundColor] по его названию.
 * @param colorName название цвета [BackgroundColor]
 */
private fun backgroundColorFromName(colorName: String?) = BackgroundColor.entries.find { it.name == colorName }
