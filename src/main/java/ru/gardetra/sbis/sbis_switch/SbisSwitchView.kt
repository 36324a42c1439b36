/*
 * Wraps the context in a switch theme before `SwitchCompat` sees it. It then reads optional thumb
 * and track colors from XML attributes and turns each set of three into a state color list. If
 * either the checked or the unchecked color is missing for a part, that part keeps the tint that
 * comes from the theme.
 */
package ru.gardetra.sbis.sbis_switch

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.annotation.StyleableRes
import androidx.appcompat.widget.SwitchCompat
import ru.gardetra.sbis.design.utils.ThemeContextBuilder

/**
 * Переключатель (CompoundButton) с цветами бегунка и трека из темы [R.attr.sbisSwitchTheme]
 * (по умолчанию [R.style.SbisSwitchPrimaryContrastTheme]).
 */
class SbisSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwitchCompat(
    ThemeContextBuilder(context, R.attr.sbisSwitchTheme, R.style.SbisSwitchPrimaryContrastTheme).build(),
    attrs
) {

    init {
        // Attributes are read from `getContext()`, the themed context, not from the constructor
        // argument. The `TypedArray` is recycled only after both tints are set.
        getContext().obtainStyledAttributes(attrs, R.styleable.SbisSwitchView).run {
            // The `?:` keeps the theme's tint whenever `stateColors` returns null.
            thumbTintList = stateColors(
                R.styleable.SbisSwitchView_SbisSwitchView_thumbCheckedColor,
                R.styleable.SbisSwitchView_SbisSwitchView_thumbUncheckedColor,
                R.styleable.SbisSwitchView_SbisSwitchView_thumbDisabledColor
            ) ?: thumbTintList
            trackTintList = stateColors(
                R.styleable.SbisSwitchView_SbisSwitchView_trackCheckedColor,
                R.styleable.SbisSwitchView_SbisSwitchView_trackUncheckedColor,
                R.styleable.SbisSwitchView_SbisSwitchView_trackDisabledColor
            ) ?: trackTintList
            recycle()
        }
    }

    /** Цвета по состояниям: выключен (disabled), включён (checked), иначе — невыбранный. */
    private fun TypedArray.stateColors(
        @StyleableRes checked: Int,
        @StyleableRes unchecked: Int,
        @StyleableRes disabled: Int
    ): ColorStateList? {
        // Both the checked and unchecked colors are required. A missing disabled color falls back
        // to the unchecked one.
        if (!hasValue(checked) || !hasValue(unchecked)) return null
        val uncheckedColor = getColor(unchecked, 0)
        // State lists match the first fitting entry, so disabled wins over checked: a disabled,
        // checked switch shows the disabled color. The empty last state catches everything else
        // with the unchecked color.
        return ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(android.R.attr.state_checked),
                intArrayOf()
            ),
            intArrayOf(getColor(disabled, uncheckedColor), getColor(checked, 0), uncheckedColor)
        )
    }
}
