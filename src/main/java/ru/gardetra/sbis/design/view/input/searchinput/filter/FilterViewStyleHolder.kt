/*
 * Reads the filter button's look once, from the theme and from resources, and keeps it in mutable
 * fields for SbisFilterView. initStyle must run before any field is read: iconColors is lateinit
 * and throws until it is set, and the numeric fields stay zero until then. Sizes come from shared
 * size tokens, the three icon colours come from the SbisFilterView styleable, and the marker
 * geometry comes from dimension resources.
 */
package ru.gardetra.sbis.design.view.input.searchinput.filter

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.annotation.Px
import androidx.annotation.StyleRes

import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.view.input.R
import ru.gardetra.sbis.design.view.input.searchinput.util.createColorStateList
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Обработчик стилей для компонента [SbisFilterView].
 */
internal class FilterViewStyleHolder {

    /** Размер кнопки фильтра. */
    @Px
    var filterSize = 0

    /** Размер иконки фильтра. */
    @Px
    var filterIconSize = 0

    /** Отступ списка выбранных фильтров от кнопки фильтра. */
    @Px
    var filterListOffsetEnd = 0

    /** Цвет иконки. */
    lateinit var iconColors: ColorStateList

    /** Цвет фона кнопки фильтра. */
    @ColorInt
    var filterIconFilledBackgroundColor = 0

    /** Шрифтовая иконка фильтра. */
    val filterIcon: SabyFontIcon = SabyIcon.Icon.filterNew

    /** Радиус маркера-индикатора. */
    @Dimension
    var markerRadius = 0f

    /** Отступ от иконки для маркера-индикатора. */
    @Dimension
    var markerTopOffset = 0f

    /** Инициализировать стили на основе значений из темы. */
    fun initStyle(context: Context, attributeSet: AttributeSet?, @AttrRes defStyleAttr: Int, @StyleRes defaultStyle: Int) {
        // Each attribute is looked up in the XML attribute set first, then in the style named by
        // the theme attribute defStyleAttr, then in defaultStyle. The array must be recycled once
        // the colour reads are done.
        val arr: TypedArray = context.obtainStyledAttributes(attributeSet, R.styleable.SbisFilterView, defStyleAttr, defaultStyle)

        filterSize = InlineHeight.X3S.getDimenPx(context)
        filterIconSize = IconSize.X2L.getDimenPx(context)
        filterListOffsetEnd = Offset.ST.getDimenPx(context)
        // Each of the three icon colours falls back to Color.MAGENTA when nothing in the lookup
        // chain supplies it.
        val defaultIconColor = arr.getColor(R.styleable.SbisFilterView_SbisFilterView_filterIconColor, Color.MAGENTA)
        val readOnlyIconColor = arr.getColor(R.styleable.SbisFilterView_SbisFilterView_readonlyIconColor, Color.MAGENTA)
        val pressedIconColor = arr.getColor(R.styleable.SbisFilterView_SbisFilterView_pressedIconColor, Color.MAGENTA)
        // The colours are passed in the order default, read-only, pressed. createColorStateList
        // decides which view state each colour maps to.
        iconColors = createColorStateList(
            defaultIconColor,
            readOnlyIconColor,
            pressedIconColor
        )
        // The background colour comes from the SECONDARY style colour of the current context, not
        // from the typed array.
        filterIconFilledBackgroundColor = StyleColor.SECONDARY.getSameBackgroundColor(context)
        // Recycled only after the last TypedArray read; the calls below use plain resources
        // instead.
        arr.recycle()

        // Marker sizes come from ordinary dimension resources, so they can be read after recycle.
        // getDimensionPixelSize rounds to whole pixels before the Float conversion, so both values
        // are always integral.
        markerRadius = context.resources.getDimensionPixelSize(R.dimen.input_view_search_marker_radius).toFloat()
        markerTopOffset = context.resources.getDimensionPixelSize(R.dimen.input_view_search_marker_top_offset).toFloat()
    }
}
