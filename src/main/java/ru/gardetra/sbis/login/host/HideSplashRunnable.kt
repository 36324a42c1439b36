/*
 * Runnable that asks the given HostFragment to hide its splash when run.
 */
package ru.gardetra.sbis.login.host

import android.view.View

private class HideSplashRunnable(
        private val doOnPreDraw: View, private val fragment: HostFragment
) : Runnable {
    override fun run() = fragment.hideSplash()
}
