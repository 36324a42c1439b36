/*
 * Makes the top navigation view and later wraps it. create builds an SbisTopNavigationView with a
 * fixed id and empty content. invoke finds that view by the same id under a root and wraps it,
 * with the options, in DashboardTopNavigationViewImpl. So the view from create must already be
 * under root when invoke is called.
 */
package ru.gardetra.sbis.dashboard_builder.topnavigation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.dashboard_builder.R
import ru.gardetra.sbis.dashboard_builder.topnavigation.ui.DashboardTopNavigationView
import ru.gardetra.sbis.dashboard_builder.topnavigation.ui.DashboardTopNavigationViewImpl
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardTopNavigationOptions
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardViewFactory

/**
 * Фабрика вью верхней навигации на основе [SbisTopNavigationView]
 * и обёртки [DashboardTopNavigationView] над ней.
 */
internal class TopNavigationViewFactory(
    private val options: DashboardTopNavigationOptions.Static
) : DashboardViewFactory, DashboardTopNavigationView.Factory {

    override fun create(inflater: LayoutInflater): View {
        return SbisTopNavigationView(inflater.context).apply {
            // invoke looks the view up by this id, so the two must match.
            id = R.id.dashboard_screen_top_navigation
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            content = SbisTopNavigationContent.EmptyContent
        }
    }

    override fun invoke(root: View): DashboardTopNavigationView {
        // The !! throws NullPointerException if root holds no view with that id.
        return DashboardTopNavigationViewImpl(
            options,
            root.findViewById<SbisTopNavigationView>(R.id.dashboard_screen_top_navigation)!!
        )
    }
}
