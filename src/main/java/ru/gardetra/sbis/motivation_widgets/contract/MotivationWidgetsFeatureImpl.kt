/*
 * Links the motivation feature contract to plugin services: one method gets a motivation dashboard
 * fragment from the dashboard screen provider, and the other reports the dashboard-open review
 * event.
 */
package ru.gardetra.sbis.motivation_widgets.contract

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.motivation_decl.features.widgets.MotivationWidgetsFeature
import ru.gardetra.sbis.motivation_widgets.MotivationWidgetsPlugin
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardRequest
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardScreenOptions
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardSize

/**
 * Реализация фичи для взаимодействия с соответствующим модулем мотивации.
 *
 */
internal class MotivationWidgetsFeatureImpl : MotivationWidgetsFeature {

    override fun createMotivationDashboard(options: DashboardScreenOptions, customSize: DashboardSize?): Fragment {
        // A non-null customSize goes into the request together with the id, while null falls back
        // to the request that carries only the id.
        return MotivationWidgetsPlugin.dashboardScreenProvider.get().getDashboardScreenFragment(
            customSize?.let { DashboardRequest.NavxId(NavxId.MOTIVATION_DASHBOARD, it) }
                ?: DashboardRequest.NavxId(NavxId.MOTIVATION_DASHBOARD),
            options
        )
    }

    override fun sendOpenMotivationDashboardReviewEvent() {
        // Both the provider and the feature it returns are optional, so the event is dropped when
        // either is null.
        MotivationWidgetsPlugin.reviewFeatureProvider?.get()?.onEvent(MotivationReviewEvent.OPEN_DASHBOARD)
    }
}
