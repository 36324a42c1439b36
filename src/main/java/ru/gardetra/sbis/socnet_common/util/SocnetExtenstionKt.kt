/*
 * Fragment helpers: a foreground check, guarded dialog showing, mapping a cached error code to a
 * stub message, finding an ancestor fragment by view id, and forwarding keyboard, back-press and
 * active-tab events to the child fragments that implement the matching listener.
 */
@file:JvmName("SocnetExtenstionKt")

package ru.gardetra.sbis.socnet_common.util

import android.view.View

import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.design.navigation.util.ActiveTabOnClickListener
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.design.stubview.StubViewCase

/**
 * Проверяет, что фрагмент видим, активен и является последним в родительском [FragmentManager].
 */
fun isForeground(fragment: Fragment): Boolean =
    fragment.isVisible
            && fragment.isResumed
            && fragment.userVisibleHint
            && fragment.parentFragmentManager.fragments.lastOrNull() === fragment

/**
 * Builds an array of the same size, calling transform once per element in index order; reified R
 * is what lets Array<R> be created.
 */
inline fun <T, reified R> Array<T>.mapToArray(transform: (T) -> R): Array<R> = Array(size) { transform(this[it]) }

fun DialogFragment.showSafely(manager: FragmentManager, tag: String) {
    // If a fragment already has this tag, nothing is shown, so repeated calls add at most one;
    // showNow commits synchronously, so the tag can be found at once.
    if (manager.findFragmentByTag(tag) == null) {
        this.showNow(manager, tag)
    }
}

val SocnetEventSubscriberHelper.cachedErrorResId: Int?
    @StringRes
    get() = when (cachedErrorCode) {
        // No cached code gives null, "NetworkError" gives the no-connection message, and any other
        // code gives the generic error message.
        null -> null
        "NetworkError" -> StubViewCase.NO_CONNECTION.messageRes
        else -> StubViewCase.SBIS_ERROR.messageRes
    }

/**
 * Возвращает ближайший фрагмент (начиная с текущего), в разметке которого есть view с [viewId].
 */
fun Fragment.findParentFragmentByViewId(viewId: Int): Fragment? {
    // Climbs through parentFragment while this fragment's view lacks viewId; a fragment without a
    // view counts as lacking it, and passing the topmost fragment returns null.
    if (this.view?.findViewById<View>(viewId) == null) {
        this.parentFragment?.let { return it.findParentFragmentByViewId(viewId) }
        return null
    }
    return this
}

/**
 * Передает дочерним фрагментам событие открытия или закрытия клавиатуры.
 */
fun Fragment.dispatchChildKeyboardEvents(keyboardHeight: Int, isOpen: Boolean): Boolean {
    childFragmentManager.fragments.forEach { childFragment ->
        if (childFragment is AdjustResizeHelper.KeyboardEventListener) {
            if (isOpen) {
                childFragment.onKeyboardOpenMeasure(keyboardHeight)
            } else {
                childFragment.onKeyboardCloseMeasure(keyboardHeight)
            }
        }
    }
    // Always reports the event as handled, even when no child listens.
    return true
}

fun Fragment.dispatchChildBackPressedEvents(): Boolean {
    // Stops at the first child whose onBackPressed returns true, so later children are not asked.
    childFragmentManager.fragments.forEach { childFragment ->
        if ((childFragment is FragmentBackPress) &&
                (childFragment as FragmentBackPress).onBackPressed()
        ) {
            return true
        }
    }
    return false
}

fun Fragment.dispatchChildActiveTabClicked(navigationItem: NavigationItem) {
    childFragmentManager.fragments.forEach { childFragment ->
        if (childFragment is ActiveTabOnClickListener) {
            childFragment.onActiveTabClicked(navigationItem)
        }
    }
}
