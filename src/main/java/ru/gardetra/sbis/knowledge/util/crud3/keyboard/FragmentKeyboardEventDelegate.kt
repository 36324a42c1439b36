/*
 * Shows and hides the soft keyboard for a fragment. If the fragment itself implements
 * KeyboardEventHandler, each call is forwarded to it. Otherwise the call acts on the focused view
 * inside the fragment's root view, or on the root view itself, and does nothing while the fragment
 * has no view.
 */
package ru.gardetra.sbis.knowledge.util.crud3.keyboard

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.design.utils.KeyboardUtils

/**
 * Реализация [KeyboardEventHandler] для [Fragment].
 */
internal class FragmentKeyboardEventDelegate(private val fragment: Fragment) : KeyboardEventHandler {
    override fun hideKeyboard() {
        when {
            fragment is KeyboardEventHandler -> {
                fragment.hideKeyboard()
            }
            else -> fragment.view?.let { rootView ->
                val view = rootView.findFocus() ?: rootView
                // After hiding, a fragment that is an AdjustResizeHelper.KeyboardEventListener is
                // also given onKeyboardCloseMeasure(0); the show path has no matching call.
                KeyboardUtils.hideKeyboard(view)
                (fragment as? AdjustResizeHelper.KeyboardEventListener)?.onKeyboardCloseMeasure(0)
            }
        }
    }

    override fun showKeyboard() {
        when {
            fragment is KeyboardEventHandler -> {
                fragment.showKeyboard()
            }
            else -> fragment.view?.let { rootView ->
                val view = rootView.findFocus() ?: rootView
                KeyboardUtils.showKeyboard(view)
            }
        }
    }
}
