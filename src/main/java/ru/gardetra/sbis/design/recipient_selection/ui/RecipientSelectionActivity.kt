/*
 * Hosts the recipient selection screen in its own activity. newIntent puts the config into the
 * extras, and ContentFactory reads it back under the same key to create the selection fragment
 * with TAG, the same tag that is passed to the back-press behaviour. The constructor behaviours
 * apply the screen theme before creation, add right-in right-out transitions and enable
 * swipe-back. A swipe that dismisses the screen reports a cancel before the activity finishes.
 */
package ru.gardetra.sbis.design.recipient_selection.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import ru.gardetra.sbis.base_components.activity.AdjustResizeEntryPointActivity
import ru.gardetra.sbis.base_components.activity.behaviour.DefaultSwipeBackBehaviour
import ru.gardetra.sbis.base_components.activity.behaviour.DefaultSwipeBackListener
import ru.gardetra.sbis.base_components.activity.behaviour.LegacyFragmentBackPressDelegationBehaviour
import ru.gardetra.sbis.base_components.activity.behaviour.rightInRightOutBehaviour
import ru.gardetra.sbis.base_components.activity.swipeback.SwipeBackAware
import ru.gardetra.sbis.base_components.activity.swipeback.SwipeBackController
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionConfig
import ru.gardetra.sbis.design.swipeback.SwipeBackLayout
import ru.gardetra.sbis.design.recipient_selection.R
import ru.gardetra.sbis.design.recipient_selection.contract.RecipientSelectionFeatureFacade
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityBehaviour
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityContentFactory
/**
 * Активность, представляющая окно выбора получателей.
 *
 * @constructor Создает экземпляр [RecipientSelectionActivity].
 */
class RecipientSelectionActivity : AdjustResizeEntryPointActivity<RecipientSelectionActivity>(
    ContentFactory(),
    object : ActivityBehaviour<RecipientSelectionActivity> {
        override fun onPreCreate(activity: RecipientSelectionActivity) {
            // Runs in onPreCreate, before the content is created, so views built afterwards use
            // the theme from the attribute and style passed here.
            ThemeUtil.obtainThemeAttrsAndMerge(
                activity,
                R.attr.recipientSelectionActivityTheme,
                R.style.RecipientSelectionActivityTheme
            )
        }
    },
    DefaultSwipeBackBehaviour { activity, swipeBackController ->
        RecipientSelectionSwipeListener(activity, swipeBackController)
    },
    rightInRightOutBehaviour(),
    LegacyFragmentBackPressDelegationBehaviour(TAG)
), SwipeBackAware {
    override val strategy: SwipeBackAware.Strategy = SwipeBackAware.Strategy.ENABLED

    class ContentFactory : ActivityContentFactory<RecipientSelectionActivity> {
        override fun create(activity: RecipientSelectionActivity, parent: FrameLayout, savedInstanceState: Bundle?) {
            // Only a fresh start adds the fragment. After recreation the fragment manager restores
            // it, and adding it again would put a second copy in the container.
            if (savedInstanceState == null) {
                // Starting the activity without extras throws here, and a value of another type
                // under this key fails the cast. Build the intent with newIntent so the key and
                // type match.
                val config = activity.intent.extras!!.getSerializable("EXTRA_SELECTION_CONFIG") as RecipientSelectionConfig
                val fragment = RecipientSelectionFragmentFactory.createFragment(config)
                activity.supportFragmentManager.beginTransaction()
                    .replace(parent.id, fragment, TAG)
                    .commit()
            }
        }
    }

    companion object {
        const val TAG = "RecipientSelectionFragment"

        fun newIntent(context: Context, config: RecipientSelectionConfig): Intent =
            Intent(context, RecipientSelectionActivity::class.java)
                .putExtra("EXTRA_SELECTION_CONFIG", config)
    }

}

/**
 * Обработчик свайпа для активити [RecipientSelectionActivity].
 *
 * @property activity активити, на котором свайпают.
 *
 * @constructor Создаёт [RecipientSelectionSwipeListener].
 */
private class RecipientSelectionSwipeListener(
    private val activity: RecipientSelectionActivity,
    private val swipeBackController: SwipeBackController
) : SwipeBackLayout.SwipeBackListener by DefaultSwipeBackListener(activity, swipeBackController) {

    override fun onViewGoneBySwipe() {
        // A swipe-away is reported as a cancel, so the side waiting for a result learns that the
        // screen closed without a choice.
        RecipientSelectionFeatureFacade.recipientSelectionResultDelegate.onCancel()
        activity.finish()
        // Called after finish, this replaces the exit animation: 0 means no enter animation, and
        // the screen uses an instant fade-out instead of a slide.
        activity.overridePendingTransition(0, ru.gardetra.sbis.design.swipeback.R.anim.swipeback_instant_fade_out)
    }

}
