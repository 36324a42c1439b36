/*
 * Finds the navigation host for a view. It checks, in order, the view's own fragment, an ancestor
 * fragment implementing the host, the activity, and finally a visible container found by walking
 * up the view tree. A found container is wrapped in a fragment host when it lies inside a
 * fragment's view, or in an activity host otherwise, together with the container id. A detached
 * view, or a failed search, yields null with a warning.
 */
package ru.gardetra.sbis.widget_player.layout.internal.navigation

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.fragment.R
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.findFragment
import ru.gardetra.sbis.common.util.findParentFragment
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.utils.extentions.getActivity
import ru.gardetra.sbis.toolbox_decl.widget.navigation.WidgetPlayerActivityHost
import ru.gardetra.sbis.toolbox_decl.widget.navigation.WidgetPlayerFragmentHost
import ru.gardetra.sbis.toolbox_decl.widget.navigation.WidgetPlayerHost
import timber.log.Timber

internal class WidgetPlayerViewHostProvider(private val view: View) : WidgetPlayerHostProvider {

    override fun provide(): WidgetPlayerHost? {
        // A detached view is rejected before findFragment is tried.
        if (!view.isAttachedToWindow) {
            return notFoundHost()
        }
        val fragment: Fragment? = try {
            view.findFragment()
        } catch (error: IllegalStateException) {
            if (view.isAttachedToWindow) {
                Timber.w(error)
            } else {
                error.safeThrow()
            }
            null
        }
        return when (fragment) {
            is WidgetPlayerHost -> fragment
            else -> fragment?.findParentFragment<WidgetPlayerHost>()
                ?: (fragment?.activity ?: view.getActivity() as? FragmentActivity)
                    ?.let { parentActivity ->
                        when (parentActivity) {
                            is WidgetPlayerHost -> parentActivity
                            else -> {
                                // Mutable holder, so the recursive search can report its match
                                // back.
                                val result = ContainerResult()
                                findContainer(view, view, result)
                                val container = result.container
                                if (container != null) {
                                    // A container inside some fragment's view makes that fragment
                                    // the host; otherwise the activity hosts it.
                                    val containerFragment = container.findFragmentOrNull()
                                    if (containerFragment != null) {
                                        WidgetPlayerFragmentHost(containerFragment, container.id)
                                    } else {
                                        WidgetPlayerActivityHost(parentActivity, container.id)
                                    }
                                } else {
                                    notFoundHost()
                                }
                            }
                        }
                    }
                ?: notFoundHost()
        }
    }

    private fun notFoundHost(): WidgetPlayerHost? {
        Timber.w("WidgetPlayerHost not found in view hierarchy, player may not work correctly")
        return null
    }

    private fun View.findFragmentOrNull(): Fragment? = try {
        findFragment<Fragment>()
    } catch (_: IllegalStateException) {
        null
    }

    private fun findContainer(
        from: View,
        ignore: View?,
        result: WidgetPlayerViewHostProvider.ContainerResult
    ) {
        // Scans the siblings of from under its parent, then repeats one level up. Only the
        // starting view is excluded, and only at the first level. Higher up, ignore is null, so
        // the ancestor itself counts as a candidate; for a view inside a matching FrameLayout,
        // that FrameLayout is found on the second level. The recursion ends at the first
        // non-ViewGroup parent.
        val parent = from.parent as? ViewGroup
        parent?.let {
            for (index in 0 until parent.childCount) {
                val sibling = parent[index]
                if (sibling != ignore) {
                    result.container =
                        (sibling as? ViewGroup)
                            ?.takeIf {
                                // A candidate needs an id other than -1, must be visible, and must
                                // be a FragmentContainerView or a qualifying FrameLayout.
                                it.id != -1 && it.isVisible && (it.isFragmentLayoutCandidate() || it.isFrameLayoutCandidate())
                            }
                    if (result.container != null) {
                        // Keeps the first match in child order.
                        break
                    }
                }
            }
            if (result.container == null) {
                findContainer(parent, null, result)
            }
        }
    }

    private fun View.isFragmentLayoutCandidate(): Boolean = this is FragmentContainerView

    /**
     * A FrameLayout qualifies when it is empty or holds a child that is a fragment's root view.
     */
    private fun View.isFrameLayoutCandidate(): Boolean = if (this is FrameLayout) {
        childCount == 0 || children.any { isRootFragmentView(it) }
    } else {
        false
    }

    /**
     * The fragment library's tag holds a Fragment only on that fragment's root view.
     */
    private fun isRootFragmentView(view: View): Boolean =
        view.getTag(R.id.fragment_container_view_tag) is Fragment

    private class ContainerResult(
        var container: ViewGroup? = null,
    )

}
