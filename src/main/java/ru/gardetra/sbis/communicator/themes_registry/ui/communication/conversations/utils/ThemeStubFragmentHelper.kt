/*
 * Keeps a process-wide activation flag for a stub screen in a singleton object and hands out the
 * red PerformanceTestFragment used as that screen. Clicks reach the object through onPlaceClicked
 * from the fragment's active-tab handler. init clears the flag and isActivated reads it.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.utils

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.common.util.SharedPreferencesUtils

private const val CLICK_DEBOUNCE_MS = 100
private const val REQUIRED_CLICKS = 20
private const val STUB_FRAGMENT_ACTIVATED_KEY = "STUB_FRAGMENT_ACTIVATED_KEY_53453643"

internal object ThemeStubFragmentHelper {

    private const val IS_ENABLED = false

    private var lastPressedMs = 0L
    private var activateCounter: Int = 0
    /**
     * Because the object is a singleton, this flag lasts as long as the process. It starts false
     * and init sets it back to false.
     */
    private var isActivated = false

    // Переключение заглушки сейчас отключено, нажатия ни на что не влияют
    fun onPlaceClicked(context: Context) {
        when {
            !IS_ENABLED -> return
            else -> return
        }
    }

    private fun changeActivation(context: Context) = with(context) {
        isActivated = !isActivated
        Toast.makeText(this, if (isActivated) "Активировано" else "Деактивировано", Toast.LENGTH_SHORT).show()
        SharedPreferencesUtils.setBooleanValue(this, STUB_FRAGMENT_ACTIVATED_KEY, isActivated)
    }

    private fun dropCounters() {
        activateCounter = 0
        lastPressedMs = 0L
    }

    /**
     * Builds a new PerformanceTestFragment on every call and caches nothing.
     */
    fun getFragment(): Fragment = PerformanceTestFragment()

    fun init(context: Context) {
        isActivated = false
    }

    fun isActivated(): Boolean {
        return isActivated
    }
}
