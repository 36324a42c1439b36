/*
 * A ButtonWithStateView that takes its compound icon size from a fixed design dimension instead of
 * the base class's value.
 */
package ru.gardetra.sbis.e_signatures.base

import android.content.Context
import android.util.AttributeSet

import ru.gardetra.sbis.design.view_ext.buttonwithstate.ButtonWithStateView

/**
 * Особое отображение кнопки [RenewalButtonView] только для заявки на перевыпуск ЭЦП.
 */
class RenewalButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ButtonWithStateView(context, attrs, defStyle) {

    /**
     * The size is read once, on first use, and then cached for later calls.
     */
    private val iconSize by lazy {
        resources.getDimensionPixelSize(
            ru.gardetra.sbis.design.R.dimen.size_display1_scaleOff
        )
    }

    override fun getCompoundIconSize(): Int = iconSize
}
