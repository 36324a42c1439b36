/*
 * Routes the filter host's screens through its child fragment manager. openInitScreen adds the
 * root filter screen into the container given by containerIdProvider, and adds at most one.
 * closeScreen pops the child back stack, or closes the whole panel when the back stack is empty.
 * Both bodies run inside execute, which hands them the host fragment.
 */
package ru.gardetra.sbis.design.filter.host.ui

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.common.util.findParentFragment
import ru.gardetra.sbis.design.filter.FilterContainerIdProvider
import ru.gardetra.sbis.design.filter.SbisFilterFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter

/**
 * Навигация хоста фильтра: экраны фильтров открываются в контейнере [containerIdProvider]
 * дочернего менеджера хоста.
 */
internal class FilterHostRouterDefault(
    private val containerIdProvider: FilterContainerIdProvider
) : FragmentRouter(), FilterHostRouter {

    override fun openInitScreen() = execute { host ->
        val fragmentManager = host.childFragmentManager
        // If any fragment already sits in the container, the root screen is treated as shown, so a
        // repeated call adds nothing.
        if (fragmentManager.findFragmentById(containerIdProvider.containerId) != null) return@execute
        // If the host arguments carry no data source provider, no root screen can be built, and
        // the call ends quietly.
        val provider = host.requireArguments().getDataSourceProvider() ?: return@execute
        fragmentManager.beginTransaction()
            .add(containerIdProvider.containerId, SbisFilterFragment.newInstance(provider), ROOT_SCREEN_TAG)
            .commit()
    }

    override fun closeScreen() = execute { host ->
        val fragmentManager = host.childFragmentManager
        // Nested screens are the back stack entries. A count of 0 means the root screen is
        // current, so closing it closes the panel.
        if (fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStack()
        } else {
            closePanel(host)
        }
    }

    private fun closePanel(host: Fragment) {
        // A Container.Closeable parent is preferred. A parent DialogFragment is dismissed only
        // when no such parent exists. With neither, nothing happens.
        val closeable = host.findParentFragment(Container.Closeable::class.java)
        when {
            closeable != null -> closeable.closeContainer()
            else -> host.findParentFragment(DialogFragment::class.java)?.dismiss()
        }
    }

    private companion object {
        const val ROOT_SCREEN_TAG = "SBIS_FILTER_ROOT_SCREEN"
    }
}
