/*
 * Turns an SbisTextViewIcon into an IconicsDrawable whose glyph, pixel size and color are all
 * resolved against the given context.
 */
package ru.gardetra.sbis.design.sbis_text_view.utils

import android.content.Context

import com.mikepenz.iconics.IconicsDrawable

import ru.gardetra.sbis.design.LegacyMobileFontIcon
import ru.gardetra.sbis.design.utils.iconics.IconicUtils.setSabyIcon
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Преобразует [SbisTextViewIcon] в [IconicsDrawable], в зависимости от [SabyFontIcon]
 *
 * @param context - текущий контекст
 * @return [IconicsDrawable]
 */
internal fun SbisTextViewIcon.toIconicsDrawable(context: Context): IconicsDrawable {
    return IconicsDrawable(context)
            .apply {
                // Icons built from a plain string code carry no sabyIcon, so that code is wrapped
                // in LegacyMobileFontIcon instead.
                setSabyIcon(context, this@toIconicsDrawable.sabyIcon ?: LegacyMobileFontIcon(this@toIconicsDrawable.icon))
                sizePx(this@toIconicsDrawable.size.getDimenPx(context))
                color(this@toIconicsDrawable.color.getColor(context))
            }
}
