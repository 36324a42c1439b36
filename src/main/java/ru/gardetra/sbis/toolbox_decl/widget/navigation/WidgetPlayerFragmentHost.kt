/*
 * Supplies the widget player with a navigation container backed by a hosting fragment, placing
 * widget fragments in its child fragment manager and delegating to the fragment's lifecycle.
 */
package ru.gardetra.sbis.toolbox_decl.widget.navigation

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment

/** Реализация [WidgetPlayerHost], для случая, когда виджет воспроизводится во фрагменте. */
internal class WidgetPlayerFragmentHost(
    private val fragment: Fragment,
    @IdRes private val navigationContainerId: Int
) : WidgetPlayerHost {

    /**
     * A new container is built on every read, and requireActivity throws IllegalStateException if
     * the fragment is not attached at that moment.
     */
    override val widgetNavigationContainer: WidgetNavigationContainer
        get() = WidgetNavigationContainer(
            activity = fragment.requireActivity(),
            fragmentManager = fragment.childFragmentManager,
            containerId = navigationContainerId,
            owner = fragment
        )
}
