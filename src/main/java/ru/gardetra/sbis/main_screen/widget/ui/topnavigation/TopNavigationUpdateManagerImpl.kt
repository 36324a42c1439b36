/*
 * Finds the top navigation view in the content container and hands it to the title update manager,
 * then does the same for views of fragments later created in that container. It forwards
 * navigation item lists to that manager as well. On construction it searches the existing
 * hierarchy once and registers fragment lifecycle callbacks on the container's fragment manager.
 * When the lifecycle owner is destroyed, those callbacks are unregistered and cleared.
 */
package ru.gardetra.sbis.main_screen.widget.ui.topnavigation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.utils.findViewInHierarchy
import ru.gardetra.sbis.main_screen.widget.ui.contract.TopNavigationUpdateManager
import ru.gardetra.sbis.main_screen_decl.content.ContentContainer
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationServiceItem

/**
 * Стандартная реализация [TopNavigationUpdateManager].
 */
internal class TopNavigationUpdateManagerImpl(
    activity: FragmentActivity,
    lifecycleOwner: LifecycleOwner,
    private val contentContainer: ContentContainer,
    private val topNavigationTitleUpdateManager: TopNavigationTitleUpdateManager
) : TopNavigationUpdateManager {

    /* Колбэки событий жизненного цикла фрагментов, добавленных в Content Container. */
    private var fragmentLifecycleCallbacks: FragmentManager.FragmentLifecycleCallbacks? = null

    init {
        // May be null when the activity has no view with the container's id.
        val content: View? = activity.findViewById(contentContainer.containerId)
        // Searches from the container view to depth 6, one level deeper than the depth 5 used for
        // a fragment's root view.
        content.findViewInHierarchy<SbisTopNavigationView>(TOP_NAVIGATION_SEARCH_MAX_DEPTH + 1)?.let {
            topNavigationTitleUpdateManager.registerView(it)
        }

        fragmentLifecycleCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(
                fm: FragmentManager,
                f: Fragment,
                v: View,
                savedInstanceState: Bundle?
            ) {
                super.onFragmentViewCreated(fm, f, v, savedInstanceState)
                // Runs for every fragment view created in the container, so each fragment's own
                // top navigation view gets registered with the title manager.
                v.findViewInHierarchy<SbisTopNavigationView>(TOP_NAVIGATION_SEARCH_MAX_DEPTH)?.apply {
                    topNavigationTitleUpdateManager.registerView(this)
                }
            }
        }.also {
            // Passing true also delivers events from child fragment managers, so fragments nested
            // in container fragments are covered.
            contentContainer.fragmentManager
                .registerFragmentLifecycleCallbacks(it, true)
        }

        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // Unregisters the callbacks so they do not outlive the lifecycle owner.
                reset()
            }
        })
    }

    /**
     * Сбрасывает внутреннее состояние менеджера.
     */
    private fun reset() {
        fragmentLifecycleCallbacks?.apply {
            contentContainer.fragmentManager
                .unregisterFragmentLifecycleCallbacks(this)
        }
        // Clearing the field makes a repeated reset a no-op.
        fragmentLifecycleCallbacks = null
    }

    override fun updateTopNavigationContent(navigationItems: List<NavigationServiceItem>) {
        // Only passes the list on; this class does not read it.
        topNavigationTitleUpdateManager.onAvailableNavigationUpdated(navigationItems)
    }

}

/**
 * Глубина, на которую будет происходить поиск View-компонента [SbisTopNavigationView].
 */
private const val TOP_NAVIGATION_SEARCH_MAX_DEPTH: Int = 5
