package ru.gardetra.sbis.communicator.dialog_selection.presentation

import ru.gardetra.sbis.base_components.activity.behaviour.DefaultSwipeBackListener
import ru.gardetra.sbis.base_components.activity.swipeback.SwipeBackController
import ru.gardetra.sbis.communicator.common.dialog_selection.CancelDialogSelectionResult
import ru.gardetra.sbis.communicator.dialog_selection.di.getDialogSelectionComponent
import ru.gardetra.sbis.design.swipeback.R
import ru.gardetra.sbis.design.swipeback.SwipeBackLayout

/**
 * Свайп назад для UI экрана для выбора диалога, на который пересылается сообщение.
 *
 * @param activity Экран выбора диалога, на который пересылается сообщение.
 * @param controller Контроллер свайпов для управлениями конкретно этим свайпом назад..
 */
internal class DialogSelectionSwipeListener(
    val activity: DialogSelectionActivity,
    val controller: SwipeBackController
) : SwipeBackLayout.SwipeBackListener {

    /**
     * Position changes go to the default listener unchanged. Only dismissal by swipe is handled
     * here.
     */
    private val delegate = DefaultSwipeBackListener(activity, controller)

    override fun onViewPositionChanged(swipeBackFraction: Float, swipeBackPercent: Float) {
        delegate.onViewPositionChanged(swipeBackFraction, swipeBackPercent)
    }

    override fun onViewGoneBySwipe() {
        // Swiping the screen away counts as cancelling, the same as the back button.
        activity.getDialogSelectionComponent().resultManager.putNewData(CancelDialogSelectionResult)
        activity.finish()
        // This is called right after finish so that an instant fade replaces the exit animation.
        activity.overridePendingTransition(0, R.anim.swipeback_instant_fade_out)
    }
}
