/*
 * Forwards every progress frame of a window-insets animation to ViewerSliderFragment.consumeInsets
 * and passes the same insets on unchanged. CONTINUE_ON_SUBTREE lets the root's child views receive
 * the animation too.
 */
package ru.gardetra.sbis.viewer.slider.presentation

import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat

internal class ConsumeInsetsAnimationCallback(
    private val fragment: ViewerSliderFragment,
) : WindowInsetsAnimationCompat.Callback(WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_CONTINUE_ON_SUBTREE) {
    override fun onProgress(
        insets: WindowInsetsCompat,
        runningAnimations: MutableList<WindowInsetsAnimationCompat>,
    ): WindowInsetsCompat {
        fragment.consumeInsets(insets)
        return insets
    }
}
