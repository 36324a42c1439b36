/*
 * Builds a KeyboardDetector for an activity, using the view from rootViewProvider as its root.
 * Keyboard open and close measurements go to the activity's last fragment. Both callbacks pass
 * through dispatchAction, which invokes the fragment only if it implements
 * AdjustResizeHelper.KeyboardEventListener. In every other case the event reports false.
 */
package ru.gardetra.sbis.calendar.util

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import ru.gardetra.sbis.base_components.keyboard.KeyboardAware
import ru.gardetra.sbis.base_components.keyboard.KeyboardDetector
import ru.gardetra.sbis.base_components.keyboard.keyboardDetector
import ru.gardetra.sbis.common.util.AdjustResizeHelper

/**
 * Фабрика для создания [KeyboardDetector].
 *
 * @property rootViewProvider функция-поставщик контейнера всех View-компонентов.
 */
internal class CalendarKeyboardDetectorFactory<T>(
    private val rootViewProvider: (T) -> View
) : (T, ViewGroup) -> KeyboardDetector where T : FragmentActivity, T : KeyboardAware {

    override operator fun invoke(activity: T, container: ViewGroup): KeyboardDetector {
        return activity.keyboardDetector(
            rootViewProvider(activity),
            object : KeyboardDetector.Delegate {

                override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
                    return dispatchAction(keyboardHeight) { delegate, keyboardHeight ->
                        delegate.onKeyboardOpenMeasure(keyboardHeight)
                    }
                }

                override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
                    return dispatchAction(keyboardHeight) { delegate, keyboardHeight ->
                        delegate.onKeyboardCloseMeasure(keyboardHeight)
                    }
                }

                private fun dispatchAction(
                    keyboardHeight: Int,
                    action: (AdjustResizeHelper.KeyboardEventListener, Int) -> Boolean
                ): Boolean {
                    // With no fragments, or a last fragment that is not a KeyboardEventListener,
                    // the chain yields null and the result is false, so the event is not claimed.
                    return getLastAddedBackFragment(activity)?.let { it as? AdjustResizeHelper.KeyboardEventListener }
                        ?.let { action(it, keyboardHeight) }
                        ?: false
                }

                private fun getLastAddedBackFragment(fragmentActivity: FragmentActivity): Fragment? {
                    // Only the last entry of the activity's own fragment list is used; child
                    // fragments nested inside it are not searched.
                    return fragmentActivity.supportFragmentManager.fragments.lastOrNull()
                }
            }
        )
    }
}
