/*
 * Combines a fade-in with a short upward slide into one animation set for fragment entry. Both
 * children share the set's decelerating interpolator and the platform's short animation duration.
 */
package ru.gardetra.sbis.communicator.core.utils

import android.content.Context
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation

/**
 * Мягкая анимация открытия фрагмента: появление с небольшим сдвигом снизу.
 *
 * @param context контекст, из которого берётся длительность анимации.
 */
class FragmentSoftOpenAnimation(context: Context) : AnimationSet(true) {

    /**
     * AnimationSet(true) makes the set's interpolator apply to both children, so the interpolator
     * set below governs the fade and the slide alike.
     */
    init {
        addAnimation(AlphaAnimation(0f, 1f))
        // Y starts 5% of the view's own height below its final place and ends at 0; a 1000 px tall
        // view begins 50 px lower.
        addAnimation(
            TranslateAnimation(
                RELATIVE_TO_SELF, 0f, RELATIVE_TO_SELF, 0f,
                RELATIVE_TO_SELF, START_OFFSET_FRACTION, RELATIVE_TO_SELF, 0f
            )
        )
        interpolator = DecelerateInterpolator()
        // config_shortAnimTime is a platform value in milliseconds; a duration set on the set is
        // pushed down to each child.
        duration = context.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
    }

    private companion object {
        const val START_OFFSET_FRACTION = 0.05f
    }
}
