package ru.gardetra.sbis.toolbox_decl.dashboard

/**
 * Dashboard scroller. Used only to scroll up dashboard.
 *
 * @see DashboardScreenBehavior
 */
interface DashboardScroller {

    /**
     * Scroll up dashboard.
     */
    fun scrollToTop()

}
