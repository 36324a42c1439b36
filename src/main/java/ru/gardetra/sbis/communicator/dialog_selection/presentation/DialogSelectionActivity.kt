/*
 * Activity that hosts the dialog selection fragment, with swipe-back, a communicator status bar
 * behaviour and pending transition animations set through its base class. The content factory
 * places the fragment only on first creation and registers a back callback. Closing by back press,
 * like closing by swipe through DialogSelectionSwipeListener, posts CancelDialogSelectionResult to
 * the result manager before finishing.
 */
package ru.gardetra.sbis.communicator.dialog_selection.presentation

import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.activity.AdjustResizeEntryPointActivity
import ru.gardetra.sbis.base_components.activity.behaviour.DefaultSwipeBackBehaviour
import ru.gardetra.sbis.base_components.activity.behaviour.PendingTransitionBehaviour
import ru.gardetra.sbis.base_components.activity.swipeback.SwipeBackAware
import ru.gardetra.sbis.communicator.common.dialog_selection.CancelDialogSelectionResult
import ru.gardetra.sbis.communicator.common.util.CommunicatorStatusBarBehaviour
import ru.gardetra.sbis.communicator.dialog_selection.di.getDialogSelectionComponent
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityContentFactory

/**
 * Экран для выбора диалога, на который пересылается сообщение
 */
internal class DialogSelectionActivity : AdjustResizeEntryPointActivity<DialogSelectionActivity>(
    contentFactory = ContentFactory(),
    DefaultSwipeBackBehaviour(
        listenerFactory = ::DialogSelectionSwipeListener
    ),
    CommunicatorStatusBarBehaviour(),
    PendingTransitionBehaviour(
        0 to 0,
        R.anim.nothing to R.anim.right_out
    )
), SwipeBackAware {

    /**
     * Swipe-back is on, and the swipe is handled by the DialogSelectionSwipeListener given to
     * DefaultSwipeBackBehaviour.
     */
    override val strategy = SwipeBackAware.Strategy.ENABLED

    class ContentFactory : ActivityContentFactory<DialogSelectionActivity> {

        override fun create(
            activity: DialogSelectionActivity,
            parent: FrameLayout,
            savedInstanceState: Bundle?
        ) {
            // After recreation the fragment manager restores the fragment on its own, so replacing
            // it here would discard that restored instance and its state.
            if (savedInstanceState == null) {
                activity.placeSharingDialogSelectionFragment(parent)
            }
            // Registered on every creation, including after recreation, because the callback
            // belongs to this activity instance.
            activity.onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Закрытие экрана по кнопке "Назад" отменяет выбор
                    activity.getDialogSelectionComponent().resultManager.putNewData(CancelDialogSelectionResult)
                    // The cancel result is posted before finishing, so the consumer learns the
                    // selection was dropped.
                    activity.finish()
                }
            })
        }

        /**
         * Returns the commit id; the fragment's class simple name is used as its tag.
         */
        private fun DialogSelectionActivity.placeSharingDialogSelectionFragment(parent: FrameLayout): Int {
            val fragment: Fragment = createDialogSelectionFragment()
            return supportFragmentManager.beginTransaction()
                .replace(parent.id, fragment, fragment::class.java.simpleName)
                .commit()
        }
    }
}
