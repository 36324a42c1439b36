/*
 * Handles a back press inside a host fragment and writes into the shared boolean ref whether the
 * press was consumed. With no child fragments the result is false; otherwise the last child gets
 * the first chance if it implements FragmentBackPress, and if it declines while more than one
 * child exists, the child back stack is popped. Afterwards the host refreshes its status bar icons
 * when exactly one back stack entry remains.
 */
package ru.gardetra.sbis.person_card.features.host

import androidx.fragment.app.Fragment

import kotlin.jvm.internal.Ref

import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.employee_common.utils.UpdatableStatusBar

internal class NavigateBackFragmentAction(private val isNavigated: Ref.BooleanRef) : (Fragment) -> Unit {
    override fun invoke(fragment: Fragment) {
        isNavigated.element = when {
            fragment.childFragmentManager.fragments.size > 0 -> {
                val fragments = fragment.childFragmentManager.fragments

                fragments.last().let { nestedFragment ->
                    val backPressListener = nestedFragment as? FragmentBackPress
                    when {
                        // Reached only for a FragmentBackPress child whose onBackPressed returned
                        // false; a child not implementing it, or one returning true, falls to else
                        // and counts as consumed.
                        backPressListener != null && !backPressListener.onBackPressed() -> {
                            if (fragments.size > 1) {
                                // На текущем активном фрагменте есть ещё вложенные фрагменты
                                fragment.childFragmentManager.popBackStackImmediate()
                            }
                            // With a single child nothing is popped and false leaves the press to
                            // the caller; with two children one is popped and true is stored.
                            fragments.size > 1
                        }
                        else -> true
                    }
                }
            }
            else -> false
        }

        // If we've popped last nested fragment, update status bar icons color.
        if (fragment.childFragmentManager.backStackEntryCount == 1) {
            // The safe cast means hosts that are not UpdatableStatusBar simply skip the refresh.
            val updatableStatusBar = fragment as? UpdatableStatusBar
            updatableStatusBar?.updateStatusBarIconsColor()
        }
    }
}
