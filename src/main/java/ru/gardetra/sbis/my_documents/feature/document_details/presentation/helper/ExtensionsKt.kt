@file:JvmName("ExtensionsKt")

package ru.gardetra.sbis.my_documents.feature.document_details.presentation.helper

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

private const val FADE_ANIMATION_DURATION = 150L

/** Показать с анимацией. */
internal fun View.appear(duration: Long = FADE_ANIMATION_DURATION) {
    // An already visible view keeps its current alpha and starts no new fade.
    if (visibility == View.VISIBLE) return
    alpha = 0f
    visibility = View.VISIBLE
    animate()
        .alpha(1f)
        .setDuration(duration)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
                visibility = View.VISIBLE
            }
        })
}

/** Скрыть с анимацией. */
internal fun View.hide(duration: Long = FADE_ANIMATION_DURATION, isGone: Boolean = true) {
    // isGone picks GONE, which frees the layout space, or INVISIBLE, which keeps it. The call
    // returns early if already in that state.
    val hiddenVisibilityState = if (isGone) View.GONE else View.INVISIBLE
    if (visibility == hiddenVisibilityState) return
    alpha = 1f
    visibility = hiddenVisibilityState
    animate()
        .alpha(0f)
        .setDuration(duration)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
                visibility = hiddenVisibilityState
            }
        })
}
