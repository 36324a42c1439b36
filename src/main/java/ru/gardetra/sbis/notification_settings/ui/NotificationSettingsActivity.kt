/*
 * Hosts the push notification settings screen as a single fresh NotificationSettingsHostFragment
 * inside the shared entry-point activity base. The base gets the content factory, swipe-back and
 * right-in-right-out transition behaviours, and an inline behaviour with hooks for lifecycle
 * stages. Those hooks merge the screen theme before creation, install back handling on create, and
 * finish the task on finish. They also let content set-up go ahead only for an authorised user and
 * send anyone else to the main screen.
 */
package ru.gardetra.sbis.notification_settings.ui

import android.os.Bundle
import android.widget.FrameLayout
import ru.gardetra.sbis.base_components.activity.AloneFragmentEntryPointActivity
import ru.gardetra.sbis.base_components.activity.behaviour.DefaultSwipeBackBehaviour
import ru.gardetra.sbis.base_components.activity.behaviour.rightInRightOutBehaviour
import ru.gardetra.sbis.base_components.activity.content.AloneFragmentContentFactory
import ru.gardetra.sbis.base_components.activity.swipeback.SwipeBackAware
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityBehaviour
import ru.gardetra.sbis.notification_settings.R
import ru.gardetra.sbis.notification_settings.ui.main_screen.NotificationSettingsHostFragment
import androidx.activity.OnBackPressedCallback

/**
 * Контейнер для UI настройки Push-нотификаций.
 */
class NotificationSettingsActivity : AloneFragmentEntryPointActivity<NotificationSettingsActivity>(
    AloneFragmentContentFactory(
        fragmentProvider = { _, _ -> NotificationSettingsHostFragment.newInstance() }
    ),
    DefaultSwipeBackBehaviour(),
    rightInRightOutBehaviour(),
    object : ActivityBehaviour<NotificationSettingsActivity> {

        override fun onPreCreate(activity: NotificationSettingsActivity) {
            ThemeUtil.obtainThemeAttrsAndMerge(
                activity,
                R.attr.notificationSettingsActivityTheme,
                R.style.NotificationSettingsActivityTheme
            )
        }

        // The callback is registered enabled, so a back press on this screen finishes the
        // activity.
        override fun onCreate(activity: NotificationSettingsActivity) {
            // Обработчик возврата с текущего экрана.
            activity.onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    activity.finish()
                }
            })
        }

        // When this hook runs, the whole task is finished and removed, not only this activity.
        override fun onFinish(activity: NotificationSettingsActivity) {
            activity.finishAndRemoveTask()
        }

        override fun onReady(
            activity: NotificationSettingsActivity,
            contentView: FrameLayout,
            savedState: Bundle?
        ) {
            // Without an authorised user the content is never set up: the activity redirects to
            // the main screen and returns before the base implementation runs.
            if (!isAuthorised()) {
                redirectMainScreen(activity)
                return
            }

            // Default content set-up continues only on the authorised path.
            super.onReady(activity, contentView, savedState)
        }
    }
), SwipeBackAware {

    // Swipe-back is always enabled here, which pairs with the DefaultSwipeBackBehaviour passed to
    // the base.
    override val strategy: SwipeBackAware.Strategy = SwipeBackAware.Strategy.ENABLED
}
