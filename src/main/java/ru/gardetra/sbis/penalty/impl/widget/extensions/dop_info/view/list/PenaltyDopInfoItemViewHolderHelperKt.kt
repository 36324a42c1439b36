/*
 * Helpers for the penalty details row: a placeholder drawable for image tiles and a date
 * formatter. createStubDrawable stacks a transparent rectangle, stroked in the unaccented icon
 * color and sized to the tile, under an icon drawn at the X2L icon size. formatDateInTime drops
 * the year when the date is in the current year, and uses a long format that includes the year
 * otherwise.
 */
package ru.gardetra.sbis.penalty.impl.widget.extensions.dop_info.view.list

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable

import java.util.Calendar
import java.util.Date

import ru.gardetra.sbis.base_field_work_card.doc_card_widget.common.utils.TimeHelper
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilder
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Placeholder for an image tile: a bordered frame with an icon inside.
 */
internal fun createStubDrawable(
    context: Context,
    icon: SabyFontIcon,
    borderWidthPx: Int,
    width: Int,
    height: Int
): Drawable {
    val iconColor = IconColor.UNACCENTED.getValue(context)
    val iconSize = IconSize.X2L.getDimenPx(context)

    val iconDrawable = DocumentIconParamsBuilder.create(context)
        .fromIcon(icon)
        .color(iconColor)
        .sizePx(iconSize)
        .buildIconDrawable()

    val frame = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setColor(Color.TRANSPARENT)
        // The border uses the same color as the icon.
        setStroke(borderWidthPx, iconColor)
        // This gives the frame an intrinsic size equal to the tile size.
        setSize(width, height)
    }

    return LayerDrawable(arrayOf(frame, iconDrawable)).apply {
        val iconWidth = iconDrawable.intrinsicWidth
        val iconHeight = iconDrawable.intrinsicHeight

        val horizontalInset = width / 2 - iconWidth
        val verticalInset = height /2  - iconHeight
        // Layer 1 is the icon drawable. These insets set its bounds within the layer drawable, and
        // the frame at layer 0 fills them.
        setLayerInset(1, horizontalInset, verticalInset, horizontalInset, verticalInset)
    }
}

internal fun Date.formatDateInTime() = this.let {
    if (isSameYear(TimeHelper.getCurrentTime(), this))
        DateFormatUtils.format(this, DateFormatTemplate.DATE_WITH_FULL_MONTH_AND_TIME_WITHOUT_YEAR_GENITIVE)
    else
        DateFormatUtils.format(this, DateFormatTemplate.LONG_DATE_WITH_TIME)
}

private val Calendar.year get() = get(Calendar.YEAR)

/**
 * Only the YEAR field is compared, in the default time zone. Two instants a day apart on either
 * side of New Year therefore count as different years.
 */
private fun isSameYear(d1: Date, d2: Date): Boolean {
    val c1 = Calendar.getInstance().apply { time = d1 }
    val c2 = Calendar.getInstance().apply { time = d2 }
    return c1.year == c2.year
}
