/*
 * Supplies the id of the frame that holds nested navigation fragments.
 */
package ru.gardetra.sbis.dashboard_builder.screen.ui.navigation

internal interface DashboardNavigationContainerIdProvider {
    val containerFrameId: Int
}
