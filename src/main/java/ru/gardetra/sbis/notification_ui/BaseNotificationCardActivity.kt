/*
 * Opens a single-fragment screen for one notification card. The content factory passed to the base
 * activity calls getFragment with the launch intent, and getFragment builds
 * NotificationCardFragment from the notification id and type read from the extras. getIntent
 * writes those two values under the same private keys, so it is the way to launch this screen.
 * Swipe-back is on, and closing uses the design module's nothing and right_out animations.
 */
package ru.gardetra.sbis.notification_ui

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.android_ext_decl.getSerializableUniversally
import ru.gardetra.sbis.base_components.activity.AloneFragmentEntryPointActivity
import ru.gardetra.sbis.base_components.activity.behaviour.DefaultSwipeBackBehaviour
import ru.gardetra.sbis.base_components.activity.behaviour.PendingTransitionBehaviour
import ru.gardetra.sbis.base_components.activity.content.AloneFragmentContentFactory
import ru.gardetra.sbis.base_components.activity.swipeback.SwipeBackAware
import ru.gardetra.sbis.common.util.setNewTaskFlagIfNeeded
import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.info_decl.notification.NotificationCardActivityProvider.NotificationCardFragmentConfiguration
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification_ui.feature.card.notification.NotificationCardFragment
import timber.log.Timber

/**
 * Активити карточки уведомления: показывает [NotificationCardFragment] уведомления, переданного в интенте.
 */
class BaseNotificationCardActivity : AloneFragmentEntryPointActivity<BaseNotificationCardActivity>(
    AloneFragmentContentFactory({ _, intent -> getFragment(intent) }),
    DefaultSwipeBackBehaviour(),
    PendingTransitionBehaviour(
        closeEnterAnim = ru.gardetra.sbis.design.R.anim.nothing,
        closeExitAnim = ru.gardetra.sbis.design.R.anim.right_out
    )
), SwipeBackAware {

    // Returns ENABLED on every call, so swipe-back is never switched off for this screen.
    override val strategy: SwipeBackAware.Strategy
        get() = SwipeBackAware.Strategy.ENABLED

    companion object {

        /**
         * getIntent and getFragment share both keys; changing one side alone makes getFragment
         * return null.
         */
        private const val NOTIFICATION_UUID_KEY = "NOTIFICATION_UUID_KEY"
        private const val NOTIFICATION_TYPE_KEY = "NOTIFICATION_TYPE_KEY"

        /**
         * Интент для запуска [BaseNotificationCardActivity].
         *
         * @param notificationUuid идентификатор уведомления
         * @param documentUuid идентификатор документа уведомления; карточка загружается по уведомлению
         * @param notificationType тип уведомления
         */
        @JvmStatic
        fun getIntent(
            context: Context,
            notificationUuid: NotificationUUID,
            documentUuid: String?,
            notificationType: NotificationType
        ): Intent = Intent(context, BaseNotificationCardActivity::class.java).apply {
            // Stores the notification id and type under the keys that getFragment reads back.
            putExtra(NOTIFICATION_UUID_KEY, notificationUuid)
            putExtra(NOTIFICATION_TYPE_KEY, notificationType)
            setNewTaskFlagIfNeeded(context)
        }

        /**
         * Called by the content factory with the activity's intent, which may be null.
         */
        private fun getFragment(intent: Intent?): Fragment? {
            val extras = intent?.extras
            val notificationUuid = extras?.getSerializableUniversally(NOTIFICATION_UUID_KEY, NotificationUUID::class.java)
            val notificationType = extras?.getSerializableUniversally(NOTIFICATION_TYPE_KEY, NotificationType::class.java)
            // A null intent, absent extras or either missing value all end here: an error is
            // logged and no fragment is returned.
            if (notificationUuid == null || notificationType == null) {
                Timber.e("Missing required arguments (notificationUuid, notificationType) for NotificationCardFragment")
                return null
            }
            // The fragment receives both values wrapped in one configuration object.
            return NotificationCardFragment.newInstance(
                NotificationCardFragmentConfiguration(notificationUuid, notificationType)
            )
        }
    }
}
