/*
 * Lets nested scrolling move the app bar only after setNestedScrollEnabled(true) has been called.
 * The flag starts false, so the bar ignores list scrolls until WebinarAppBarLayout enters banner
 * mode and stays fixed after a reset.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.card.webinarbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

/**
 * Кастомное поведение для [WebinarAppBarLayout].
 */
class WebinarAppBarLayoutBehavior @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : AppBarLayout.Behavior(context, attrs) {

    private var nestedScrollEnabled = false

    fun isNestedScrollEnabled() = nestedScrollEnabled
    fun setNestedScrollEnabled(nestedScrollEnabled: Boolean) {
        this.nestedScrollEnabled = nestedScrollEnabled
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout, child: AppBarLayout,
        directTargetChild: View, target: View, nestedScrollAxes: Int, type: Int
    ): Boolean {
        // If the flag is false, super is skipped, no nested scroll session starts and the bar
        // stays where it is.
        return nestedScrollEnabled && super.onStartNestedScroll(
            coordinatorLayout, child, directTargetChild, target, nestedScrollAxes, type
        )
    }
}
