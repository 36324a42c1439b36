/*
 * Lifts a view by translationY so its bottom stays above the on-screen keyboard. Insets arrive
 * three ways: through onNewInsets from an insets listener, through onProgress on each frame of an
 * IME animation, and through onPreDraw before each frame while the view is attached. All three
 * feed applyKeyboardOverlap. onPrepare and onEnd bracket IME animations, and in that span
 * onPreDraw reuses the last stored insets instead of the root window's.
 */
package ru.gardetra.sbis.address_chooser.impl.search_panel.view

import android.view.View
import android.view.ViewTreeObserver

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Скрипт, синхронизирующий анимацию View c анимацией клавиатуры
 *
 * @param view контролируемое View
 */
internal class KeyboardOverlapAnimator(
    private val view: View
) : WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_STOP),
    ViewTreeObserver.OnPreDrawListener,
    View.OnAttachStateChangeListener {

    private var lastInsets: WindowInsetsCompat? = null
    private var isImeAnimating = false

    init {
        view.addOnAttachStateChangeListener(this)
        // An already attached view gets the pre-draw listener now, since the attach callback will
        // not fire for the current attachment.
        if (view.isAttachedToWindow) {
            view.viewTreeObserver.addOnPreDrawListener(this)
        }
    }

    /**
     * Перемещаем View в зависимости от текущего положения клавиатуры
     *
     * @param insets актуальный набор оступов
     */
    private fun applyKeyboardOverlap(insets: WindowInsetsCompat) {
        val imeBottomInset = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        if (imeBottomInset != 0) {
            val location = intArrayOf(0, 0)
            view.getLocationInWindow(location)
            // Overlap of the untranslated bottom with the keyboard top; the location includes the
            // current translation, so it is subtracted. Example: top 1000, height 100,
            // translationY -50, root 2000, IME 900 gives 1000+100+50-1100 = 50, so translationY
            // becomes -50.
            val end = location[1] + view.height - view.translationY - (view.rootView.height - imeBottomInset)
            // A view already clear of the keyboard gets 0, never a downward shift.
            val newTranslationY = -end.coerceAtLeast(0f)

            // onPreDraw runs every frame, so unchanged values are not written again.
            if (view.translationY == newTranslationY) {
                return
            }

            view.translationY = newTranslationY
        } else {
            if (view.translationY == 0f) {
                return
            }
            view.translationY = 0f
        }
    }

    override fun onEnd(animation: WindowInsetsAnimationCompat) {
        if (animation.isIme()) {
            isImeAnimating = false
        }
    }

    override fun onPrepare(animation: WindowInsetsAnimationCompat) {
        if (animation.isIme()) {
            isImeAnimating = true
        }
    }

    /**
     * Вызывать, переодически получая [WindowInsetsCompat] от родительского view
     *
     * @param insets актуальный набор оступов
     */
    fun onNewInsets(insets: WindowInsetsCompat) {
        lastInsets = insets
        applyKeyboardOverlap(insets)
    }

    override fun onPreDraw(): Boolean {
        val oldInsets = lastInsets
        val rootWindowInsets =
            if (isImeAnimating) oldInsets else ViewCompat.getRootWindowInsets(view) ?: oldInsets
        if (rootWindowInsets != null) {
            applyKeyboardOverlap(rootWindowInsets)
        }
        return true
    }

    override fun onProgress(
        insets: WindowInsetsCompat,
        runningAnimations: List<WindowInsetsAnimationCompat>,
    ): WindowInsetsCompat {
        if (runningAnimations.isEmpty()) {
            return insets
        }

        // Only an IME animation moves the view, and the first one found is enough.
        for (animation in runningAnimations) {
            if (animation.isIme()) {
                lastInsets = insets
                applyKeyboardOverlap(insets)
                break
            }
        }

        return insets
    }

    override fun onViewAttachedToWindow(v: View) {
        v.viewTreeObserver.addOnPreDrawListener(this)
    }

    override fun onViewDetachedFromWindow(v: View) {
        v.viewTreeObserver.removeOnPreDrawListener(this)
    }
}
