/*
 * Creates the dashboard screen for a request: each call builds a new DashboardScreenFragment whose
 * arguments carry the request and options.
 */
package ru.gardetra.sbis.dashboard_builder

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.dashboard_builder.screen.ui.DashboardScreenFragment
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardRequest
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardScreenOptions
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardScreenProvider

/**
 * Реализация [DashboardScreenProvider]: экран дашборда - [DashboardScreenFragment].
 */
internal class DashboardScreenProviderImpl : DashboardScreenProvider {

    /**
     * Goes through newInstance so the arguments the fragment reads in onCreate are set.
     */
    override fun getDashboardScreenFragment(request: DashboardRequest, options: DashboardScreenOptions): Fragment =
        DashboardScreenFragment.newInstance(request, options)
}
