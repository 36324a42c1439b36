/*
 * Fades views in and out by animating alpha, and turns off the image fade of a Fresco drawee view.
 * Each fade first cancels the running animation, so show and hide can follow one another.
 */
package ru.gardetra.sbis.design.utils.extentions

import android.view.View
import com.facebook.drawee.view.SimpleDraweeView

private const val DEFAULT_ANIMATION_DURATION = 200L

/** Плавно показать view за [duration] мс. */
fun View.show(duration: Long = DEFAULT_ANIMATION_DURATION) {
    animate().cancel()
    if (visibility != View.VISIBLE) {
        // A hidden view starts the fade from fully transparent, while a visible one fades on from
        // its current alpha.
        alpha = 0f
        visibility = View.VISIBLE
    }
    animate().alpha(1f).setDuration(duration).start()
}

/** Плавно скрыть view за [duration] мс. */
fun View.hide(duration: Long = DEFAULT_ANIMATION_DURATION) {
    animate().cancel()
    if (duration == 0L) {
        visibility = View.GONE
        return
    }
    animate().alpha(0f).setDuration(duration).withEndAction { visibility = View.GONE }.start()
}

/** Отключить анимацию появления изображения. */
fun SimpleDraweeView.disableFadeAnimation() {
    hierarchy.fadeDuration = 0
}
