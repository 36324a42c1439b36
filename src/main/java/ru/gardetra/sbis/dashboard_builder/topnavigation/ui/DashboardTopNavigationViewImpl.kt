/*
 * Shows a dashboard top bar on an SbisTopNavigationView: back-button visibility is set once from
 * the static options, while content and sync state follow each rendered Model. Back presses leave
 * the view as Event.NavigateBackClick.
 */
package ru.gardetra.sbis.dashboard_builder.topnavigation.ui

import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.dashboard_builder.topnavigation.ui.DashboardTopNavigationView.Event
import ru.gardetra.sbis.dashboard_builder.topnavigation.ui.DashboardTopNavigationView.Model
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardTopNavigationOptions

/**
 * Реализация view топ бара на дашборде.
 *
 * @property topNavigationView wrapper над view top navigation.
 */
internal class DashboardTopNavigationViewImpl(
    options: DashboardTopNavigationOptions.Static,
    private val topNavigationView: SbisTopNavigationView
) : BaseMviView<Model, Event>(), DashboardTopNavigationView {

    init {
        topNavigationView.showBackButton = options.showBackButton
    }

    override val renderer: ViewRenderer<Model> = diff {
        // MVIKotlin's diff runs this block on the first render and then only when content changes.
        // The back listener is installed here, so clicks are dispatched only after the first
        // render.
        diff(get = Model::content, set = {
            topNavigationView.content = it
            topNavigationView.setBackClickListener { dispatch(Event.NavigateBackClick) }
        })
        diff(get = Model::syncState, set = { topNavigationView.syncState = it })
    }
}
