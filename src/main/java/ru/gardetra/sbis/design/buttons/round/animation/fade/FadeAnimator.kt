/*
 * Shows and hides a round button by scaling it between 0 and 1 on both axes, using the Material
 * FAB show and hide motion specs, which are loaded lazily from the button's context. attach must
 * run before hide or show. The two methods share currentAnimator, typeAnimation and cancelled.
 * Each cancels a running animator before starting its own, and the listeners record which
 * animation is running, so a second request of the same kind is ignored. Without animation, before
 * the first layout or in edit mode, the final state is applied at once.
 */
package ru.gardetra.sbis.design.buttons.round.animation.fade

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

import androidx.core.view.ViewCompat

import com.google.android.material.R
import com.google.android.material.animation.MotionSpec

import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.round.api.SbisRoundButtonFadeAnimationApi

/**
 * Реализация анимации show/hide для кнопки [SbisRoundButton]
 *
 */
internal class FadeAnimator : SbisRoundButtonFadeAnimationApi {

    /**
     * Set only by attach; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var button: SbisRoundButton
    private var defaultShowMotionSpec: MotionSpec? = null
    private var defaultHideMotionSpec: MotionSpec? = null
    /**
     * Set in onAnimationStart and reset to UNSPECIFIED_TYPE in onAnimationEnd, so it only marks an
     * animation that is actually running.
     */
    private var typeAnimation = UNSPECIFIED_TYPE
    private var currentAnimator: Animator? = null
    /**
     * Written only by the hide listener; lets its onAnimationEnd tell a finished hide from one
     * interrupted by show.
     */
    private var cancelled = false

    /**
     * Создать [Animator]
     *
     * @param spec спецификация анимации
     * @param toScale какое значение по scale должно быть.
     *
     * @return Animator для анимации изменения scale
     */
    private fun createAnimator(
        spec: MotionSpec,
        toScale: Float
    ): AnimatorSet {
        val scaleAnimators: MutableList<Animator> = java.util.ArrayList()
        var animator = ObjectAnimator.ofFloat(button, View.SCALE_X, toScale)
        // Both axes take the same "scale" timing, so X and Y stay equal throughout.
        spec.getTiming("scale").apply(animator)
        scaleAnimators.add(animator)
        animator = ObjectAnimator.ofFloat(button, View.SCALE_Y, toScale)
        spec.getTiming("scale").apply(animator)
        scaleAnimators.add(animator)
        val set = AnimatorSet()
        set.playTogether(scaleAnimators)

        return set
    }

    /**
     * Получить [MotionSpec] анимации исчезновения
     *
     * @return MotionSpec анимации исчезновения
     */
    private fun getDefaultHideMotionSpec(): MotionSpec {
        // Loaded once per animator and reused by later hide calls.
        if (defaultHideMotionSpec == null) {
            defaultHideMotionSpec = MotionSpec.createFromResource(
                button.context,
                R.animator.design_fab_hide_motion_spec
            )
        }
        return checkNotNull(defaultHideMotionSpec)
    }

    /**
     * Получить [MotionSpec] анимации появления
     *
     * @return MotionSpec анимации появления
     */
    private fun getDefaultShowMotionSpec(): MotionSpec {
        if (defaultShowMotionSpec == null) {
            defaultShowMotionSpec = MotionSpec.createFromResource(
                button.context,
                R.animator.design_fab_show_motion_spec
            )
        }
        return checkNotNull(defaultShowMotionSpec)
    }

    /**
     * Нужно ли использовать анимацию
     * Анимация отключена, если кнопка еще не получила layout или находится в режиме редактирования
     */
    private fun shouldAnimateVisibilityChange(): Boolean {
        // Before the first layout the view has no size to animate, so the state is applied
        // directly.
        return ViewCompat.isLaidOut(button) && !button.isInEditMode
    }

    internal fun attach(button: SbisRoundButton) {
        this.button = button
    }

    override fun hide(animated: Boolean) {
        // A hidden button, or one already animating out, needs nothing.
        if (button.visibility != View.VISIBLE || typeAnimation == TYPE_HIDE) {
            return
        }
        // Cancelling a running show fires its onAnimationEnd, which clears the shared state; the
        // hide then scales down from the current partial scale.
        if (currentAnimator != null) {
            currentAnimator!!.cancel()
        }
        // Scale is left unchanged here; a later show resets it to 0 because the button is no
        // longer VISIBLE.
        if (!animated || !shouldAnimateVisibilityChange()) {
            button.visibility = View.GONE
            return
        }
        val set = createAnimator(getDefaultHideMotionSpec(), 0f)
        set.addListener(object : Animator.AnimatorListener {

            override fun onAnimationStart(animator: Animator) {
                currentAnimator = animator
                typeAnimation = TYPE_HIDE
                cancelled = false
            }

            override fun onAnimationCancel(animator: Animator) {
                cancelled = true
            }

            // Android calls this after onAnimationCancel too, so the cancelled check keeps an
            // interrupted hide from making the button GONE.
            override fun onAnimationEnd(animation: Animator) {
                currentAnimator = null
                typeAnimation = UNSPECIFIED_TYPE
                if (!cancelled) {
                    button.visibility = View.GONE
                }
            }

            override fun onAnimationRepeat(animation: Animator) {}

        })
        set.start()
    }

    override fun show(animated: Boolean) {
        // Скрытая кнопка появляется из нулевого масштаба
        if (button.visibility != View.VISIBLE) {
            button.scaleX = 0F
            button.scaleY = 0F
        }
        if (typeAnimation == TYPE_SHOW) {
            return
        }
        if (currentAnimator != null) {
            currentAnimator!!.cancel()
        }
        // Scale is forced to 1 because an earlier hide may have left it at 0 or in between.
        if (!animated || !shouldAnimateVisibilityChange()) {
            button.scaleY = 1F
            button.scaleX = 1F
            button.visibility = View.VISIBLE
            return
        }
        val set = createAnimator(getDefaultShowMotionSpec(), 1f)
        set.addListener(object : Animator.AnimatorListener {

            override fun onAnimationStart(animator: Animator) {
                // Visibility changes only when the animator really starts; scale is already 0, so
                // the button doesn't flash at full size.
                button.visibility = View.VISIBLE
                currentAnimator = animator
                typeAnimation = TYPE_SHOW
            }

            override fun onAnimationCancel(animator: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                currentAnimator = null
                typeAnimation = UNSPECIFIED_TYPE
            }

            override fun onAnimationRepeat(animation: Animator) {}

        })
        set.start()
    }

    private companion object {
        const val UNSPECIFIED_TYPE = -1
        const val TYPE_HIDE = 0
        const val TYPE_SHOW = 1
    }
}
