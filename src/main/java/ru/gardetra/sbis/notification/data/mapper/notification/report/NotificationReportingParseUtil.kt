/*
 * Parses the optional icon object of a notification's JSON into a glyph character and a color int
 * and writes them to a ReportingIconHolder. One mapIcon overload sets both only when both parse,
 * and otherwise falls back to a sender logo URL. The other overload fills each part separately
 * from a given default glyph and color.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.report

import android.graphics.Color
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.notification.data.viewmodel.ReportingIconHolder
import timber.log.Timber

/** The caption of reporting icon in [JsonViewModel]. */
private const val INSPECTION_ICON_CAPTION_KEY = "Caption"

/** The color of reporting icon in [JsonViewModel]. */
private const val INSPECTION_ICON_COLOR_KEY = "Color"

/** The model key of reporting icon in [JsonViewModel]. */
private const val INSPECTION_ICON_KEY = "icon"

internal fun mapIcon(
    viewModel: ReportingIconHolder,
    model: JsonViewModel,
    getDefaultLogoUrl: () -> String?
) {
    parseReportingIconModel(model)?.let { iconModel ->
        val iconCaption = parseIconCaption(iconModel)
        val iconColor = parseIconColor(iconModel)
        if (iconCaption != null && iconColor != null) {
            viewModel.icon = iconCaption
            viewModel.iconColor = iconColor
        }
    }

    // логотип отправителя ставим только при отсутствии иконки
    if (viewModel.icon == null) {
        viewModel.senderIconUrl = getDefaultLogoUrl()
    }
}

/**
 * Caption and color fall back independently: a valid Caption with a bad Color gives the parsed
 * glyph with colorDef, so icon is never left null.
 */
internal fun mapIcon(viewModel: ReportingIconHolder, model: JsonViewModel, icon: SbisMobileIcon.Icon, colorDef: Int) {
    val iconModel = parseReportingIconModel(model)

    var caption: String? = null
    if (iconModel != null) {
        caption = parseIconCaption(iconModel)
    }
    if (caption == null) {
        caption = icon.character.toString()
    }
    viewModel.icon = caption

    var color: Int? = null
    if (iconModel != null) {
        color = parseIconColor(iconModel)
    }
    if (color == null) {
        color = colorDef
    }
    viewModel.iconColor = color
}

internal fun parseReportingIconModel(model: JsonViewModel): JsonViewModel? {
    return model.getAsViewModel(INSPECTION_ICON_KEY)
}

/**
 * Prefixes the caption with smi_ to find the enum constant, so a Caption of Compare yields the
 * character of smi_Compare; an unknown name makes valueOf throw, which is logged and turned into
 * null.
 */
internal fun parseIconCaption(model: JsonViewModel): String? {
    val captionVal = model.getAsStringNonEmpty(INSPECTION_ICON_CAPTION_KEY)
    if (captionVal != null) {
        try {
            return SbisMobileIcon.Icon.valueOf("smi_$captionVal").character.toString()
        } catch (e: IllegalArgumentException) {
            Timber.d(e)
        }

    }
    return null
}

/**
 * Color.parseColor takes forms such as #RRGGBB, so #FF0000 gives 0xFFFF0000; text it cannot parse
 * is logged and returns null.
 */
internal fun parseIconColor(model: JsonViewModel): Int? {
    val colorVal = model.getAsStringNonEmpty(INSPECTION_ICON_COLOR_KEY)
    if (colorVal != null) {
        try {
            return Color.parseColor(colorVal)
        } catch (e: IllegalArgumentException) {
            Timber.d(e)
        }

    }
    return null
}
