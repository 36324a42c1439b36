/*
 * Routes from the KPI widget to the current user's KPI list screen. It reads the person UUID and
 * the feature provider from MotivationWidgetsPlugin, and it pushes the created fragment onto the
 * container's back stack.
 */
package ru.gardetra.sbis.motivation_widgets.features.kpi_widget

import java.util.Date

import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_decl.features.common.ToolbarData
import ru.gardetra.sbis.motivation_widgets.MotivationWidgetsPlugin
import ru.gardetra.sbis.mvi_extension.router.fragment.addFragmentWithBackStack
import ru.gardetra.sbis.widget_player.mvi_extensions.BaseWidgetRouter

class KpiWidgetRouter : BaseWidgetRouter() {
    
    /**
     * Открыть список показателей текущего пользователя
     */
    fun openKpiList(scheme: Long?) = execute { container ->
        MotivationWidgetsPlugin.apply {
            // This does nothing if the UUID is null, if there is no provider, or if no screen is
            // created; the list is always opened for the current Date().
            currentPersonUUID?.let { currentPersonUUIDNonNull ->
                kpiFeatureProvider?.get()?.createKpiListScreen(
                    currentPersonUUIDNonNull, Date(), scheme, ToolbarData.Default(),
                    FragmentOpenArgs(true), true
                )?.let { fragment ->
                    container.fragmentManager.addFragmentWithBackStack(
                        fragment,
                        container.containerId
                    )
                }
            }
        }
    }
}
