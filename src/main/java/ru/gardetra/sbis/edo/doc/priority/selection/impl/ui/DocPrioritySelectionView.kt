/*
 * Lays out the priority selection screen as a vertical column: an optional top navigation bar,
 * then a stub, then a loading area, with the menu appended below them. addMenu, showLoading and
 * showStub switch between three states, and each hides the other states' views before showing its
 * own; a previous menu is removed only when it is a MenuView child. The stub and the loading area
 * both start hidden, so only the navigation bar is shown until one of these methods is called.
 */
package ru.gardetra.sbis.edo.doc.priority.selection.impl.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.view.children

import ru.gardetra.sbis.design.design_menu.view.menus.MenuView
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationMode
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.edo.doc.priority.selection.decl.DocPrioritySelectionTopNavigationConfig

internal class DocPrioritySelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0,
    private val topNavigationConfig: DocPrioritySelectionTopNavigationConfig? = null
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val topNavigationView: SbisTopNavigationView
    private val stubView: StubView
    private val loadingIndicator: SbisLoadingIndicator
    private val loadingContainer: FrameLayout

    init {
        topNavigationView = SbisTopNavigationView(context).apply {
            if (topNavigationConfig != null) {
                // A title equal to PlatformSbisString.EMPTY sets the bar to GONE, so it takes no
                // space. Any other title shows a transparent popup-mode bar with a small title.
                if (topNavigationConfig.title == PlatformSbisString.EMPTY) {
                    visibility = GONE
                } else {
                    visibility = VISIBLE
                    content = SbisTopNavigationContent.SmallTitle(
                        topNavigationConfig.title,
                    )
                    mode = SbisTopNavigationMode.POPUP
                    setTransparent(true)
                    // The back button is shown only when the config has a back click listener. If
                    // there is none, the bar has a title but no back button.
                    if (topNavigationConfig.backClickListener != null) {
                        setBackClickListener { topNavigationConfig.backClickListener?.invoke() }
                        showBackButton = true
                    }
                }
            }
        }

        stubView = StubView(context)
        loadingIndicator = SbisLoadingIndicator(context)
        loadingContainer = FrameLayout(context).apply {
            addView(loadingIndicator, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                gravity = Gravity.CENTER
            })
            loadingIndicator.setProgressSize(InlineHeight.M)
        }

        orientation = VERTICAL
        addView(topNavigationView)
        addView(stubView)
        // The loading area's height is the stub's minimumHeight, read once at this point. The
        // indicator is centred inside that area.
        addView(loadingContainer, LinearLayout.LayoutParams(MATCH_PARENT, stubView.minimumHeight))
        stubView.visibility = GONE
        loadingContainer.visibility = GONE
    }

    /**
     * The new menu is added last, below the stub and loading area, so the column order stays the
     * same. Any earlier MenuView child is removed first to avoid stacking two menus.
     */
    fun addMenu(menu: View) {
        loadingContainer.visibility = GONE
        stubView.visibility = GONE

        (children.firstOrNull { it is MenuView }).let { menuView -> menuView?.let(::removeView) }

        addView(menu)
    }

    /**
     * Hides the stub and removes a MenuView child if there is one. The navigation bar is left as
     * it is.
     */
    fun showLoading() {
        stubView.visibility = GONE
        (children.firstOrNull { it is MenuView }).let { menuView -> menuView?.let(::removeView) }

        loadingContainer.visibility = VISIBLE
    }

    fun showStub(
        stubViewCase: StubViewCase
    ) {
        loadingContainer.visibility = GONE
        (children.firstOrNull { it is MenuView }).let { menuView -> menuView?.let(::removeView) }

        // Calling showStub again with another case only updates the case; the stub is already in
        // the layout.
        stubView.setCase(stubViewCase)
        stubView.visibility = VISIBLE
    }
}
