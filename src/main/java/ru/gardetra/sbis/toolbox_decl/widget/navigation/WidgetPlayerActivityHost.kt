/*
 * Supplies the widget player with a navigation container backed by the hosting activity, using its
 * support fragment manager and the activity itself as the lifecycle owner.
 */
package ru.gardetra.sbis.toolbox_decl.widget.navigation

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentActivity

/** Реализация [WidgetPlayerHost], для случая, когда виджет воспроизводится в активити. */
internal class WidgetPlayerActivityHost(
    private val activity: FragmentActivity,
    @IdRes private val navigationContainerId: Int
) : WidgetPlayerHost {

    /**
     * The getter builds a new container on every read rather than caching one.
     */
    override val widgetNavigationContainer: WidgetNavigationContainer
        get() = WidgetNavigationContainer(
            activity = activity,
            fragmentManager = activity.supportFragmentManager,
            containerId = navigationContainerId,
            owner = activity
        )
}
