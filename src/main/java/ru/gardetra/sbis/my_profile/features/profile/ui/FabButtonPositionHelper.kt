/*
 * Moves a floating button up and down in response to scroll events from a ScrollHelper. Scrolling
 * down pushes the button down by the bottom navigation height, and scrolling up returns it to zero
 * offset, either animated or at once depending on the event kind. initHelper subscribes to the
 * event stream and can be called again, since it disposes any earlier subscription first; dispose
 * drops the subscription. A lock flag is set by SCROLL_DOWN_FAKE and cleared only by
 * SCROLL_UP_FAKE. While it is set, the button stays hidden and ordinary scrolls and
 * SCROLL_UP_FAKE_SOFT are ignored.
 */
package ru.gardetra.sbis.my_profile.features.profile.ui

import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.common.util.scroll.ScrollEvent
import ru.gardetra.sbis.common.util.scroll.ScrollHelper

/** Длительность анимации смещения кнопки при скроллинге */
private const val FAB_SCROLL_ANIMATION_DURATION = 150L

/**
 * Вспомогательный класс для управления положением кнопки при скроллинге.
 */
class FabButtonPositionHelper(
    private val button: View,
    private val scrollHelper: ScrollHelper,
    private val bottomNavigationHeight: Float
) {
    /** Флаг - необходимо ли фиксировать положение кнопки */
    private var fabPositionLocked = false

    /**
     * Kept so that dispose and a repeated initHelper can stop the previous subscription. It is
     * null while nothing is subscribed.
     */
    private var fabScrollSubscription: Disposable? = null

    /**
     * Плавно переместить кнопку на указанное вертикальное смещение.
     *
     * @param value на которое смещение необходимо анимировать.
     * @param forHide true, если кнопка смещается вниз.
     */
    private fun View.animateTo(value: Float, forHide: Boolean) {
        // Stops the animation in progress so the button heads for the new offset and not an
        // outdated one. Hiding accelerates away and showing decelerates into place.
        animate().cancel()
        animate()
            .translationY(value)
            .setDuration(FAB_SCROLL_ANIMATION_DURATION)
            .setInterpolator(if (forHide) AccelerateInterpolator() else DecelerateInterpolator())
            .start()
    }

    private fun moveFab(scrollEvent: ScrollEvent) {
        when (scrollEvent) {
            // The soft variant shows the button only when it is unlocked, and it leaves the lock
            // unchanged.
            ScrollEvent.SCROLL_UP_FAKE_SOFT -> if (!fabPositionLocked) {
                button.immediatelyTo(0f)
            }
            ScrollEvent.SCROLL_DOWN_FAKE -> {
                if (!fabPositionLocked) {
                    button.immediatelyTo(bottomNavigationHeight)
                }

                // The lock is set even when the button was already locked. From here on,
                // SCROLL_UP, SCROLL_DOWN and SCROLL_UP_FAKE_SOFT do nothing until SCROLL_UP_FAKE
                // arrives.
                fabPositionLocked = true
            }
            // This is the only event that clears the lock, and it shows the button whatever the
            // previous state was.
            ScrollEvent.SCROLL_UP_FAKE -> {
                fabPositionLocked = false
                button.immediatelyTo(0f)
            }
            ScrollEvent.SCROLL_DOWN -> {
                if (!fabPositionLocked) {
                    button.animateTo(bottomNavigationHeight, true)
                }
            }
            ScrollEvent.SCROLL_UP -> {
                if (!fabPositionLocked) {
                    button.animateTo(0f, false)
                }
            }
        }
    }

    /**
     * Немедленно переместить кнопку на указанное вертикальное смещение.
     *
     * @param value на которое смещение необходимо применить.
     */
    private fun View.immediatelyTo(value: Float) {
        // Without the cancel, a running animation would keep writing translationY and overwrite
        // the offset set here.
        animate().cancel()
        translationY = value
    }

    fun dispose() {
        fabScrollSubscription?.dispose()
        fabScrollSubscription = null
    }

    fun initHelper() {
        fabScrollSubscription?.dispose()

        fabScrollSubscription = scrollHelper.scrollEventObservable
            .subscribe(::moveFab)

        // Replays only the three immediate event kinds, so the button starts at the right offset
        // when events came before this call. The animated SCROLL_UP and SCROLL_DOWN are not
        // replayed.
        scrollHelper.latestEvent?.let { latestEvent ->
            if (latestEvent == ScrollEvent.SCROLL_DOWN_FAKE
                || latestEvent == ScrollEvent.SCROLL_UP_FAKE
                || latestEvent == ScrollEvent.SCROLL_UP_FAKE_SOFT
            ) {
                moveFab(latestEvent)
            }
        }
    }
}
