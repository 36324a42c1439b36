/*
 * Connects an MVIKotlin view to the host fragment's SwipeBackLayout and status bar. On
 * construction it turns on nested swipe-back, turns off fling-back and registers itself as the
 * swipe listener. It then builds a diff renderer that pushes only the changed model fields to the
 * screen. While isEditState returns true, dragging past 0.2 of the screen width cancels the swipe,
 * locks swipe-back and dispatches NavigateBack once; the other swipe callbacks are forwarded to
 * the fragment.
 */
package ru.gardetra.sbis.achievements.feature.document.ui.view

import androidx.annotation.ColorInt
import androidx.fragment.app.FragmentActivity
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design.swipeback.SwipeBackLayout
import ru.gardetra.sbis.design.toolbar.util.StatusBarHelper

/** Доля ширины экрана, после которой свайп в режиме редактирования приводит к навигации назад. */
private const val MIN_PROPORTION_FOR_SWIPE = 0.2

/** Вью редактирования достижения. */
internal class AchievementView(
    private val fragment: BaseFragment,
    private val isEditState: () -> Boolean
) : BaseMviView<Model, Event>(), SwipeBackLayout.SwipeBackListener {

    override val renderer: ViewRenderer<Model>

    /**
     * Latch that lets NavigateBack be dispatched only once per drag; it is re-armed only after the
     * drag falls back below the threshold.
     */
    private var needReactionForSwipe = true

    init {
        enableNestedSwipeBack()
        enableEditSwipeBackBehavior()

        // Each block runs only when its selected field differs from the previous model's, so
        // re-rendering the same colour does not touch the status bar.
        renderer = diff {
            diff(get = Model::statusBarColor) {
                updateStatusBarColor(it)
            }
            diff(get = Model::swipeBackAvailable) {
                fragment.swipeBackLayout?.changeSwipeBackAvailability(it)
            }
            diff(get = Model::backFactor) {
                swipeLayout?.setBackFactor(it)
            }
        }
    }

    private fun enableEditSwipeBackBehavior() {
        swipeLayout?.apply {
            setEnableFlingBack(false)
            setOnSwipeBackListener(this@AchievementView)
        }
    }

    private fun enableNestedSwipeBack() {
        swipeLayout?.setSupportNestedSwipeBack(true)
    }

    private val swipeLayout: SwipeBackLayout?
        get() = fragment.swipeBackLayout

    override fun onViewGoneBySwipe() {
        // In edit mode the swipe is cancelled first, but the fragment is still told the view was
        // swiped away.
        if (isEditState()) {
            fragment.cancelSwipe()
        }
        fragment.onViewGoneBySwipe()
    }

    override fun onViewPositionChanged(fractionAnchor: Float, fractionScreen: Float) {
        // Example: at fractionScreen 0.25 in edit mode with the latch armed, this branch fires; a
        // later 0.15 takes the else branch, re-arming the latch and unlocking swipe-back. Outside
        // edit mode the first branch never fires.
        if (needReactionForSwipe && fractionScreen > MIN_PROPORTION_FOR_SWIPE && isEditState()) {
            needReactionForSwipe = false
            fragment.cancelSwipe()
            swipeLayout?.changeSwipeBackAvailability(false)
            dispatch(Event.NavigateBack)
            // Returning here skips forwarding this position update to the fragment.
            return
        } else if (!needReactionForSwipe && fractionScreen < MIN_PROPORTION_FOR_SWIPE) {
            needReactionForSwipe = true
            swipeLayout?.changeSwipeBackAvailability(true)
        }
        fragment.onViewPositionChanged(fractionAnchor, fractionScreen)
    }

    fun updateStatusBarColor(@ColorInt color: Int) {
        val activity: FragmentActivity = fragment.requireActivity()

        // Colour and bar mode are written only when the colour actually differs from the current
        // one.
        if (StatusBarHelper.getStatusBarColor(activity) != color) {
            StatusBarHelper.setStatusBarColor(activity, color)
            StatusBarHelper.updateStatusBarMode(activity, color)
        }
    }

}
