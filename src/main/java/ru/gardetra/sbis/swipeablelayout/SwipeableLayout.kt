package ru.gardetra.sbis.swipeablelayout

import android.view.View
import ru.gardetra.sbis.design.utils.dpToPx

/**
 * Constants ending in DP are in density-independent pixels. Convert them with dpToPx before
 * comparing them with pixel values.
 */
private const val DISMISS_FLING_VELOCITY_THRESHOLD_DP = 3750
private const val DISMISS_MESSAGE_APPEAR_ANIM_DURATION = 300L
private const val FLING_VELOCITY_THRESHOLD_DP = 100
private const val LAST_MENU_ITEM_REST_DURATION = 100L
private const val LOCKED_SWIPE_PULL_LIMIT_DP = 80
private const val MAX_SETTLE_ANIMATION_DURATION = 150
private const val MENU_OVERPULL_AMOUNT_TO_DISMISS_DP = 48
private const val SMALL_SCREEN_DISMISS_FLING_VELOCITY_THRESHOLD_DP = 2000
private const val SMALL_SCREEN_WIDTH_DP = 320
private const val SWIPE_STATE_SAVING_EVENT_LISTENER = "SWIPE_STATE_SAVING_EVENT_LISTENER"

/**
 * The result depends on the display density of the view's context.
 */
private fun dpToPx(view: View, dp: Int): Int = view.context.dpToPx(dp)
