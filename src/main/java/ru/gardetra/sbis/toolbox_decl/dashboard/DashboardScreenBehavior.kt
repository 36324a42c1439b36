package ru.gardetra.sbis.toolbox_decl.dashboard

/**
 * Behavior for customizing the screen during display of the dashboard.
 *
 * @see DashboardScroller
 */
interface DashboardScreenBehavior {
    /**
     * Dashboard scroller.
     *
     * @see DashboardScroller
     */
    val scroller: DashboardScroller
}
