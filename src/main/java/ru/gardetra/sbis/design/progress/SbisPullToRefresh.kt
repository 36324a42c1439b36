/*
 * A pull-to-refresh container whose spinner colour and circle background come from its own theme
 * attributes. When an attribute is missing, the secondary icon colour and the contrast background
 * colour are used. The context is themed before SwipeRefreshLayout receives it, so attributes and
 * fallbacks are resolved through getContext().
 */
package ru.gardetra.sbis.design.progress

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.utils.ThemeContextBuilder

/**
 * Контейнер «потяните, чтобы обновить» с цветами дизайн-системы.
 */
class SbisPullToRefresh @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(
    ThemeContextBuilder(context, R.attr.sbisPullToRefreshTheme, R.style.SbisPullToRefreshDefaultTheme).build(),
    attrs
) {

    init {
        val array = getContext().obtainStyledAttributes(attrs, R.styleable.SbisPullToRefresh)
        try {
            // A single colour is given, so the spinner does not cycle through a colour sequence.
            setColorSchemeColors(
                array.getColor(
                    R.styleable.SbisPullToRefresh_SbisPullToRefresh_progressColor,
                    StyleColor.SECONDARY.getIconColor(getContext())
                )
            )
            setProgressBackgroundColorSchemeColor(
                array.getColor(
                    R.styleable.SbisPullToRefresh_SbisPullToRefresh_progressBackground,
                    BackgroundColor.CONTRAST.getColor(getContext())
                )
            )
        } finally {
            // Recycled in finally, so the TypedArray is returned even if a colour lookup throws.
            array.recycle()
        }
    }
}
