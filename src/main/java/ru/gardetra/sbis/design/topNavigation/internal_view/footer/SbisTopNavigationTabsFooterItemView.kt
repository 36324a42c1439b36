/*
 * Holds one tabs view in a frame themed through the top navigation theme context. The tabs use the
 * small inline height and are added during construction, full width and centered vertically.
 * Callers reach them through tabsView. A zen theme set on the frame is passed on to its children
 * by the shared helper, so the tabs follow the same theme as the rest of the footer.
 */
package ru.gardetra.sbis.design.topNavigation.internal_view.footer

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.tabs.api.SbisTabsInlineHeight
import ru.gardetra.sbis.design.tabs.view.SbisTabsView
import ru.gardetra.sbis.design.theme.zen.ZenThemeModel
import ru.gardetra.sbis.design.theme.zen.ZenThemeSupport
import ru.gardetra.sbis.design.topNavigation.R
import ru.gardetra.sbis.design.topNavigation.util.applyZenThemeChildren
import ru.gardetra.sbis.design.utils.ThemeContextBuilder

/**
 * Компонент с табами аппбара.
 */
@SuppressLint("ViewConstructor")
internal class SbisTopNavigationTabsFooterItemView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.sbisTopNavigationTheme,
    @StyleRes defStyleRes: Int = R.style.SbisTopNavigationDefaultStyle
): FrameLayout(
    ThemeContextBuilder(context, attrs, defStyleAttr, defStyleRes).build(),
    attrs,
    defStyleAttr,
    defStyleRes
), ZenThemeSupport {

    /** @SelfDocumented */
    internal val tabsView: SbisTabsView = SbisTabsView(this.context).apply {
        id = R.id.top_navigation_tabs_footer
        // Fixes the tabs to the S inline height instead of leaving the tabs view's own height
        // setting.
        setInlineHeight(SbisTabsInlineHeight.S())
    }

    init {
        addView(
            tabsView,
            LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // Centers the tabs vertically when the frame is taller than them.
                gravity = Gravity.CENTER_VERTICAL
            }
        )
    }

    /** @SelfDocumented */
    override fun setZenTheme(themeModel: ZenThemeModel?) {
        // Forwards the theme, or null, to the children rather than styling the frame itself.
        applyZenThemeChildren(themeModel)
    }

}
