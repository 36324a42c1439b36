/*
 * Hosts a single MoveAttachmentFragment, built from the MoveAttachmentConfig placed in the
 * launching intent, with swipe-back enabled and fade transitions.
 */
package ru.gardetra.sbis.attachments.attachment_list.move

import android.app.Activity
import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.base_components.activity.AloneFragmentEntryPointActivity
import ru.gardetra.sbis.base_components.activity.behaviour.DefaultSwipeBackBehaviour
import ru.gardetra.sbis.base_components.activity.behaviour.fadeInFadeOutBehaviour
import ru.gardetra.sbis.base_components.activity.content.AloneFragmentContentFactory
import ru.gardetra.sbis.base_components.activity.swipeback.SwipeBackAware

class MoveAttachmentActivity : AloneFragmentEntryPointActivity<MoveAttachmentActivity>(
    AloneFragmentContentFactory({ _: Context, intent: Intent? ->
        MoveAttachmentFragment.newInstance(intent?.getParcelableExtra<MoveAttachmentConfig>(CONFIG_ARG_KEY)!!)
    }),
    DefaultSwipeBackBehaviour(),
    fadeInFadeOutBehaviour()
), SwipeBackAware {

    companion object {

        /**
         * The same key writes the extra in createIntent and reads it back in the content factory.
         */
        private const val CONFIG_ARG_KEY: String = "MoveAttachmentActivity.CONFIG_ARG_KEY"

        fun createIntent(context: Context, config: MoveAttachmentConfig) = Intent(context, MoveAttachmentActivity::class.java).apply {
            // Starting an activity from a non-Activity context, such as an application context,
            // requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra(CONFIG_ARG_KEY, config)
        }
    }

    override val strategy: SwipeBackAware.Strategy = SwipeBackAware.Strategy.ENABLED
}
