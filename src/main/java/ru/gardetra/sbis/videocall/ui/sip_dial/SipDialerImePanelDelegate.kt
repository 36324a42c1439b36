/*
 * Lifts a panel so it sits on top of the on-screen keyboard and sets its alpha to the keyboard's
 * share of its full height. Two sources drive the lift: the system IME insets animation callback
 * registered on the decor view, and a pre-draw check that runs its own ValueAnimator when the
 * inset changes with no system animation running. Both sources end in applyLift, which records
 * lastAppliedIme so the next animation starts from what is actually shown. Closing hides the
 * keyboard and arms a timeout, and the first of the animation end, fallback end or timeout reports
 * completion once. release removes every listener, callback and pending runnable.
 */
package ru.gardetra.sbis.videocall.ui.sip_dial

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.view.animation.PathInterpolator

import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat

import kotlin.math.max

import ru.gardetra.sbis.design.utils.KeyboardUtils

/**
 * Поднимает панель SIP-набора над клавиатурой и меняет её прозрачность вслед за IME.
 * При закрытии дожидается скрытия клавиатуры (или таймаута) и вызывает [onHideFinished].
 */
internal class SipDialerImePanelDelegate(private val onHideFinished: () -> Unit) {

    private var decorView: View? = null
    private var panel: View? = null
    private var preDrawListener: ViewTreeObserver.OnPreDrawListener? = null
    private var attachListener: View.OnAttachStateChangeListener? = null
    /**
     * True while either the system animation or the fallback animator drives the lift. The
     * pre-draw check stands down while it is set.
     */
    private var imeAnimationActive = false
    private var imeAnimFrom = 0
    private var imeAnimTo = 0
    /**
     * Largest keyboard height seen so far. It only grows and is the denominator for alpha.
     */
    private var imeFullHeight = 0
    /**
     * Last inset passed to applyLift. It is the start of the next animation and the reference the
     * pre-draw check compares against.
     */
    private var lastAppliedIme = 0
    private var closing = false
    /**
     * Never reset, so onHideFinished fires at most once for the life of this delegate.
     */
    private var hideFinished = false
    private var pendingDismissRunnable: Runnable? = null
    private var pendingFallbackRunnable: Runnable? = null
    private var fallbackImeAnimator: ValueAnimator? = null

    fun attachToWindow(decor: View) {
        decorView = decor
        ViewCompat.setWindowInsetsAnimationCallback(
            decor,
            object : WindowInsetsAnimationCompat.Callback(WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_STOP) {
                override fun onPrepare(animation: WindowInsetsAnimationCompat) {
                    // Non-IME inset animations, such as system bars, are ignored.
                    if (animation.typeMask and WindowInsetsCompat.Type.ime() == 0) return
                    // Cancelling any running fallback keeps two animations from writing the lift
                    // at the same time.
                    cancelFallbackImeAnimation()
                    imeAnimationActive = true
                    // Starting from the applied value rather than the old inset avoids a visible
                    // jump if a fallback animation was cut off midway.
                    imeAnimFrom = lastAppliedIme
                }

                override fun onStart(
                    animation: WindowInsetsAnimationCompat,
                    bounds: WindowInsetsAnimationCompat.BoundsCompat,
                ): WindowInsetsAnimationCompat.BoundsCompat {
                    if (animation.typeMask and WindowInsetsCompat.Type.ime() != 0) {
                        val live = currentImeBottom()
                        // While closing, the target is always 0. Otherwise the live inset at
                        // onStart is preferred. When it is still 0, a panel already lifted means
                        // the IME is hiding (target 0), else the animation bounds are used.
                        imeAnimTo = when {
                            closing -> 0
                            live > 0 -> live
                            imeAnimFrom > 0 -> 0
                            else -> bounds.upperBound.bottom
                        }
                        // Example: from 0 to 800 raises imeFullHeight to 800, so alpha reaches 1
                        // only at full height.
                        imeFullHeight = max(imeFullHeight, max(imeAnimFrom, imeAnimTo))
                    }
                    return bounds
                }

                override fun onProgress(
                    insets: WindowInsetsCompat,
                    runningAnimations: MutableList<WindowInsetsAnimationCompat>,
                ): WindowInsetsCompat {
                    // If several IME animations are running, the last one in the list is used.
                    val imeAnim = runningAnimations.lastOrNull {
                        it.typeMask and WindowInsetsCompat.Type.ime() != 0
                    } ?: return insets
                    val fraction = imeAnim.interpolatedFraction.coerceIn(0f, 1f)
                    // Example: from 0, to 800 and fraction 0.25 gives a lift of 200.
                    applyLift((imeAnimFrom + (imeAnimTo - imeAnimFrom) * fraction).toInt())
                    return insets
                }

                override fun onEnd(animation: WindowInsetsAnimationCompat) {
                    if (animation.typeMask and WindowInsetsCompat.Type.ime() == 0) return
                    imeAnimationActive = false
                    // Snaps to the real inset in case the interpolated target differed from where
                    // the keyboard settled.
                    applyLift(currentImeBottom())
                    // Closing finishes here only if the keyboard is really gone. Otherwise the
                    // timeout from startClosing completes it.
                    if (closing && currentImeBottom() == 0) finishClosing()
                }
            },
        )
    }

    fun bind(panel: View) {
        this.panel = panel
        // Returning true lets the frame draw. The check runs before every draw of the panel's
        // tree.
        val listener = ViewTreeObserver.OnPreDrawListener {
            onPanelPreDraw()
            true
        }
        preDrawListener = listener
        // The observer is re-registered on each attach because the panel may be attached to a
        // different view tree.
        val attach = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.viewTreeObserver.addOnPreDrawListener(listener)
            }

            override fun onViewDetachedFromWindow(v: View) {
                v.viewTreeObserver.removeOnPreDrawListener(listener)
            }
        }
        attachListener = attach
        panel.addOnAttachStateChangeListener(attach)
        // An already attached panel gets no attach callback, so it is registered directly.
        if (panel.isAttachedToWindow) {
            panel.viewTreeObserver.addOnPreDrawListener(listener)
        }
    }

    fun release() {
        pendingDismissRunnable?.let { panel?.removeCallbacks(it) }
        pendingDismissRunnable = null
        cancelFallbackImeAnimation()
        preDrawListener?.let { panel?.viewTreeObserver?.removeOnPreDrawListener(it) }
        attachListener?.let { panel?.removeOnAttachStateChangeListener(it) }
        preDrawListener = null
        attachListener = null
        decorView?.let { ViewCompat.setWindowInsetsAnimationCallback(it, null) }
        decorView = null
        panel = null
    }

    /**
     * @return false если увод уже запущен.
     */
    fun startClosing(input: View?, window: Window?): Boolean {
        if (closing) return false
        closing = true
        // Both the helper and the insets controller are asked to hide, so the keyboard is hidden
        // even if one of them has no effect.
        input?.let(KeyboardUtils::hideKeyboard)
        window?.let { WindowCompat.getInsetsController(it, it.decorView).hide(WindowInsetsCompat.Type.ime()) }
        // With no system animation running, the panel animates itself down to 0 on the next frame.
        // A system animation that starts later cancels this in onPrepare.
        if (!imeAnimationActive) scheduleFallbackImeAnimation(0)
        val fallbackDelay = Runnable { finishClosing() }
        pendingDismissRunnable = fallbackDelay
        // Posted on the panel, so without a bound panel there is no timeout.
        panel?.postDelayed(fallbackDelay, IME_HIDE_TIMEOUT_MS)
        return true
    }

    private fun finishClosing() {
        // Ignores calls while not closing, for example onEnd during normal typing, and any repeat
        // after completion.
        if (!closing || hideFinished) return
        hideFinished = true
        pendingDismissRunnable?.let { panel?.removeCallbacks(it) }
        pendingDismissRunnable = null
        onHideFinished()
    }

    private fun onPanelPreDraw() {
        // While an animation runs, it alone sets the lift.
        if (imeAnimationActive) return
        val live = currentImeBottom()
        // The inset changed with no animation, so the panel animates from the last applied value
        // instead of snapping.
        if (live != lastAppliedIme) {
            scheduleFallbackImeAnimation(live)
            return
        }
        // Re-applying the unchanged inset keeps the translation correct if the panel's layout
        // position moved.
        applyLift(live)
    }

    // Собственная анимация на случай, когда система не прислала анимацию IME-инсетов.
    private fun scheduleFallbackImeAnimation(to: Int) {
        val host = panel ?: return
        // Only one request is pending, and the latest target wins.
        pendingFallbackRunnable?.let(host::removeCallbacks)
        val from = lastAppliedIme
        val animate = Runnable {
            pendingFallbackRunnable = null
            // Skipped if a system animation began meanwhile or the lift already equals the target.
            if (imeAnimationActive || lastAppliedIme == to) return@Runnable
            startFallbackImeAnimation(from, to)
        }
        pendingFallbackRunnable = animate
        host.postOnAnimation(animate)
    }

    private fun startFallbackImeAnimation(from: Int, to: Int) {
        cancelFallbackImeAnimation()
        if (from == to) {
            applyLift(to)
            if (closing && to == 0) finishClosing()
            return
        }
        imeAnimationActive = true
        imeFullHeight = max(imeFullHeight, max(from, to))
        val animator = ValueAnimator.ofInt(from, to).apply {
            duration = IME_ANIMATION_DURATION_MS
            interpolator = IME_INTERPOLATOR
            addUpdateListener { value -> applyLift(value.animatedValue as Int) }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator) {
                    // cancelFallbackImeAnimation clears the field before cancelling. As a result a
                    // cancelled animator fails this identity check, leaves the state alone and
                    // skips the final lift in onAnimationEnd.
                    if (fallbackImeAnimator === animation) {
                        fallbackImeAnimator = null
                        imeAnimationActive = false
                    }
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (fallbackImeAnimator === animation) {
                        fallbackImeAnimator = null
                        imeAnimationActive = false
                        applyLift(to)
                        if (closing && to == 0) finishClosing()
                    }
                }
            })
        }
        animator.start()
        fallbackImeAnimator = animator
    }

    private fun cancelFallbackImeAnimation() {
        // Also drops a scheduled start that has not run yet.
        panel?.let { host -> pendingFallbackRunnable?.let(host::removeCallbacks) }
        pendingFallbackRunnable = null
        val animator = fallbackImeAnimator
        fallbackImeAnimator = null
        animator?.cancel()
    }

    private fun currentImeBottom(): Int {
        // The decor view's insets are preferred. The result is 0 with no view, or when insets are
        // not available.
        val view = decorView ?: panel ?: return 0
        return ViewCompat.getRootWindowInsets(view)
            ?.getInsets(WindowInsetsCompat.Type.ime())
            ?.bottom
            ?: 0
    }

    private fun applyLift(imeBottom: Int) {
        val host = panel ?: return
        lastAppliedIme = imeBottom
        val translation = if (imeBottom <= 0) 0f else {
            val docked = decorView ?: host.rootView
            // getLocationInWindow includes translationY, so subtracting it gives the panel's
            // untranslated bottom.
            val loc = IntArray(2).also(host::getLocationInWindow)
            val visualBottom = loc[1] + host.height - host.translationY
            // Example: window height 2000, keyboard 800, untranslated bottom 1900 gives a
            // translation of -700, which moves the panel up to the keyboard's top.
            docked.height - imeBottom - visualBottom
        }
        if (host.translationY != translation) host.translationY = translation

        // The denominator is the largest of all known heights, so alpha stays within 0 to 1.
        // Example: inset 400 with a largest height of 800 gives alpha 0.5. With no positive
        // height, alpha is 0.
        val denom = max(imeFullHeight, max(imeAnimFrom, max(imeAnimTo, imeBottom)))
            .takeIf { it > 0 }
            ?.also { imeFullHeight = it }
        val fraction = denom?.let { imeBottom.toFloat() / it.toFloat() }?.coerceIn(0f, 1f) ?: 0f
        if (host.alpha != fraction) host.alpha = fraction
    }

    private companion object {
        /**
         * Fallback animation length. The system animation brings its own timing.
         */
        const val IME_ANIMATION_DURATION_MS = 280L
        /**
         * Upper bound on waiting for the keyboard to hide before closing completes anyway.
         */
        const val IME_HIDE_TIMEOUT_MS = 400L
        val IME_INTERPOLATOR = PathInterpolator(0.2f, 0f, 0f, 1f)
    }
}
