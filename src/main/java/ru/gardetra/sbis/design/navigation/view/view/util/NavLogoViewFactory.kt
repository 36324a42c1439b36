/*
 * Builds the navigation header logo: a SbisLogoView in the Navigation logo style, wrapped in a
 * FadeableFrameLayout whose margins and fade edge come from the shared navigation style. The
 * container, not the logo, is what callers get back.
 */
package ru.gardetra.sbis.design.navigation.view.view.util

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import ru.gardetra.sbis.design.logo.SbisLogoView
import ru.gardetra.sbis.design.logo.utils.SbisLogoStyle
import ru.gardetra.sbis.design.navigation.R
import ru.gardetra.sbis.design.navigation.view.view.navmenu.NavViewSharedStyle
import ru.gardetra.sbis.design.navigation.view.view.navmenu.view.FadeableFrameLayout

/**
 * Вспомогательная функция для создания View логотипа навигации.
 *
 * @param context - контекст, в котором создается View.
 * @param styleHolder - контейнер со стилями navigation-plate.
 * @return View логотипа.
 */
@Suppress("unused")
internal fun createNavLogoView(
    context: Context,
    styleHolder: NavViewSharedStyle
): View {
    val logoView = SbisLogoView(context)
    // The logo and its container each get a fixed resource id, so they can be found by id after
    // being added to a layout.
    logoView.id = R.id.navigation_header_logo_view
    logoView.layoutParams = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    logoView.style = SbisLogoStyle.Navigation

    val layout = FadeableFrameLayout(context).apply {
        id = R.id.navigation_header_logo_container
        // Width is given as 0 while height wraps the logo. Left and right margins come from
        // headerStyleHolder, and top and bottom margins stay 0.
        layoutParams = FrameLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(
                styleHolder.headerStyleHolder.headerLogoLeftMargin,
                0,
                styleHolder.headerStyleHolder.headerLogoRightMargin,
                0
            )
        }
        // The fade edge size is taken from the shared style, so it matches the other navigation
        // views that use it.
        fadeEdgeSize = styleHolder.fadeEdgeSize
        // The logo is the only child added here.
        addView(logoView)
    }
    return layout
}
