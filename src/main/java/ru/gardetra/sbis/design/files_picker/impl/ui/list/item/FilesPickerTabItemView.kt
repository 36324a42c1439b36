/*
 * Shows a tab as a horizontal row with a fixed-size font icon followed by a title, using a theme
 * context built from the given attributes and style. In onMeasure the height always comes from a
 * dimension resource, whatever height the parent offers. setIcon and setTitle log the new value
 * and then update the icon view or the title view.
 */
package ru.gardetra.sbis.design.files_picker.impl.ui.list.item

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.files_picker.R
import ru.gardetra.sbis.design.files_picker.impl.utils.filesPickerLog
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.design.utils.extentions.setTopPadding
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Реализация контрола плитки
 *
 * @see LinearLayout
 *
 * @constructor
 * @param context           контекст
 * @param attrs             аттрибуты
 * @param defStyleAttr      стиль аттрибутов по умолчанию
 * @param defStyleRes       ресурс стиля аттрибутов по умолчанию
 *
 */
internal class FilesPickerTabItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) : LinearLayout(
    ThemeContextBuilder(context, attrs, defStyleAttr, defStyleRes).build(),
    attrs,
    defStyleAttr,
    defStyleRes
) {

    private val iconView = SbisTextView(context).apply {
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_PX, IconSize.X3L.getDimenPx(context).toFloat())
        setTextColor(IconColor.SECONDARY.getValue(context))
    }

    private val titleView = SbisTextView(context).apply {
        gravity = Gravity.CENTER_VERTICAL
        setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSize.X2L.getScaleOffDimenPx(context).toFloat())
        setTextColor(TextColor.DEFAULT.getValue(context))
        includeFontPadding = false 
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val paddings = Offset.M.getDimenPx(context)
        // Only the horizontal padding is replaced; the top and bottom padding already on the view
        // are kept.
        setPadding(paddings, paddingTop, paddings, paddingBottom)

        val iconSize = SbisDimen.Dp(32).getDimenPx(context)
        // The extra 1dp of top padding inside the 32dp icon box moves the glyph down slightly.
        iconView.setTopPadding(SbisDimen.Dp(1).getDimenPx(context))
        addView(iconView, LayoutParams(iconSize, iconSize))
        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply { marginStart = Offset.M.getDimenPx(context) })
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height is always an exact spec taken from the files_picker_tab_item_view_height
        // resource, so the heightMeasureSpec from the parent is never used.
        val height = MeasureSpecUtils.makeExactlySpec(resources.getDimensionPixelSize(R.dimen.files_picker_tab_item_view_height))
        // LinearLayout's own measuring is not called, so the children get their sizes only from
        // these two calls, each made against the parent's width spec and the fixed height.
        measureChild(iconView, widthMeasureSpec, height)
        measureChild(titleView, widthMeasureSpec, height)
        setMeasuredDimension(widthMeasureSpec, height)
    }

    fun setIcon(icon: SabyFontIcon) {
        // Each change is logged before it is applied.
        filesPickerLog("setIcon | icon: $icon")
        iconView.setSabyIcon(icon)
    }

    fun setTitle(title: SbisString) {
        filesPickerLog("setTitle | title: $title")
        titleView.text = title.getString(context)
    }
}
