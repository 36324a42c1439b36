package ru.gardetra.sbis.design.insets

/**
 * A window entity that can adjust its status bar view appearance.
 */
interface StatusBarDrawer {

    /**
     * Status bar icon color.
     */
    var iconColor: StatusBarIconColor
}
