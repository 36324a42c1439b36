/*
 * Reads all styling values for one chips item once, at construction: colors, border, offsets and
 * elevation come from theme global variables and dimension resources, while max width and corner
 * radius come from the item's attributes. Every value is immutable afterwards, so a holder keeps
 * the theme as it was when created.
 */
package ru.gardetra.sbis.design.chips.item

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import ru.gardetra.sbis.design.chips.R
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.BorderColor
import ru.gardetra.sbis.design.theme.global_variables.BorderThickness
import ru.gardetra.sbis.design.theme.global_variables.Offset

/**
 * Контейнер для параметров стилизации отдельного элемента из списка SbisChipsView.
 *
 * @param context    контекст
 * @param attributeSet атрибутивный набор, см [SbisChipsItemView]
 */
internal class SbisChipsItemStyleHolder(context: Context, attributeSet: AttributeSet? = null) {

    val readOnlyBackgroundColor: Int
    val readOnlyBorderColor: Int
    val readOnlyBorderThickness: Int
    val pressedBackgroundColor: Int
    val iconStartMargin: Int
    val counterStartMargin: Int
    val elevation: Float
    val elevationOffsetY: Int
    val horizontalPadding: Int
    val maxWidth: Int
    val cornerRadius: Float

    init {
        readOnlyBackgroundColor = BackgroundColor.READ_ONLY.getValue(context)
        readOnlyBorderColor = BorderColor.READ_ONLY.getValue(context)
        readOnlyBorderThickness = BorderThickness.S.getDimenPx(context)
        pressedBackgroundColor = BackgroundColor.ACTIVE.getValue(context)
        iconStartMargin = Offset.X2S.getDimenPx(context)
        counterStartMargin = Offset.XS.getDimenPx(context)
        // Elevation stays fractional via getDimension, while its Y offset is rounded to whole
        // pixels.
        elevation = context.resources.getDimension(R.dimen.design_chips_elevation)
        elevationOffsetY = context.resources.getDimensionPixelSize(R.dimen.design_chips_elevation_offset_y)
        horizontalPadding = Offset.L.getDimenPx(context)

        // Values resolve from the attribute set first, then from the style the theme's
        // sbisChipsItemViewTheme attribute points to; 0 means no fallback style resource.
        val array: TypedArray = context.obtainStyledAttributes(
            attributeSet, R.styleable.SbisChipsItemView, R.attr.sbisChipsItemViewTheme, 0
        )
        // If no max width is given, Int.MAX_VALUE leaves the width effectively unbounded.
        maxWidth = array.getDimensionPixelSize(
            R.styleable.SbisChipsItemView_android_maxWidth,
            Int.MAX_VALUE
        )
        // NaN marks an unset radius; since NaN never equals itself, test it with isNaN.
        cornerRadius = array.getDimension(R.styleable.SbisChipsItemView_SbisChipsItemView_cornerRadius, Float.NaN)
        // Recycle only after both reads; the array must not be used afterwards.
        array.recycle()
    }
}
