/*
 * Wraps one search input in a frame, styled through the top navigation theme context, while the
 * input itself gets a separate SearchInputTheme wrapper. The input is created and added during
 * construction. It stretches to full width with equal horizontal margins from the style holder and
 * is centered vertically. Callers reach it through searchView.
 */
package ru.gardetra.sbis.design.topNavigation.internal_view.footer

import android.annotation.SuppressLint
import android.content.Context
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.topNavigation.R
import ru.gardetra.sbis.design.topNavigation.util.SbisTopNavigationStyleHolder
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput

@SuppressLint("ViewConstructor")
internal class SbisTopNavigationSearchFooterItemView constructor(
    context: Context,
    @AttrRes defStyleAttr: Int = R.attr.sbisTopNavigationTheme,
    @StyleRes defStyleRes: Int = R.style.SbisTopNavigationDefaultStyle,
    styleHolder: SbisTopNavigationStyleHolder
): FrameLayout(ThemeContextBuilder(context, null, defStyleAttr, defStyleRes).build(), null, defStyleAttr, defStyleRes) {

    /**
     * Kept as a property because the init block reads it; it is declared before init, so it is
     * assigned before the child is added.
     */
    private var styleHolder: SbisTopNavigationStyleHolder = styleHolder

    /**
     * Компонент строки поиска в футере аппбара.
     */
    val searchView: SearchInput = SearchInput(
        ContextThemeWrapper(this.context, R.style.SearchInputTheme)
    ).apply {
        // A fixed id lets the input be found within the view tree.
        id = R.id.top_navigation_search_input_footer
    }

    init {
        this.addView(
            searchView,
            LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // The same style value serves as both start and end margin, keeping the input
                // horizontally symmetric.
                marginStart = this@SbisTopNavigationSearchFooterItemView.styleHolder.searchInputHorizontalPadding
                marginEnd = this@SbisTopNavigationSearchFooterItemView.styleHolder.searchInputHorizontalPadding
                gravity = Gravity.CENTER_VERTICAL
            }
        )
    }

}
