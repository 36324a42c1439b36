/*
 * Exposes the notification settings feature to other modules: the settings screen as an intent or
 * a fragment, a button for the settings list, and the enabled state. Every member goes through the
 * plugin's singleton component. Its settings manager serves as both the enabled-state data source
 * and the source of isEnabled, so the plugin must have created that component before these members
 * are used.
 */
package ru.gardetra.sbis.notification_settings.contract

import android.content.Context
import android.content.Intent
import android.content.res.Resources

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

import ru.gardetra.sbis.info_decl.notification.NotificationEnabledStateDataSource
import ru.gardetra.sbis.notification_settings.NotificationSettingsPlugin
import ru.gardetra.sbis.notification_settings.R
import ru.gardetra.sbis.notification_settings.di.NotificationSettingsSingletonComponent
import ru.gardetra.sbis.notification_settings.ui.NotificationSettingsActivity
import ru.gardetra.sbis.notification_settings.ui.main_screen.NotificationSettingsHostFragment
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.settings_screen_common.content.button.Button
import ru.gardetra.sbis.settings_screen_common.content.button.SettingsUpdatableExtraInitializer
import ru.gardetra.sbis.settings_screen_common.content.common.ShowUniversalFragment
import ru.gardetra.sbis.settings_screen_decl.ForceUpdatableButton
import ru.gardetra.sbis.settings_screen_decl.Item
import ru.gardetra.sbis.settings_screen_decl.view.ButtonView

/**
 * Компонент настроек уведомлений.
 */
class NotificationSettingsFeatureImpl : NotificationSettingsFeature {

    /**
     * This is a getter, not a stored field, so the component is read from the plugin on every
     * access rather than once when this object is built.
     */
    private val singletonComponent: NotificationSettingsSingletonComponent
        get() = NotificationSettingsPlugin.singletonComponent

    override val notificationEnabledStateDataSource: NotificationEnabledStateDataSource
        get() = singletonComponent.settingsManager

    override fun getNotificationSettingsActivityIntent(context: Context): Intent =
        Intent(context, NotificationSettingsActivity::class.java)
            .also {
                // Starting an activity from the application context needs FLAG_ACTIVITY_NEW_TASK,
                // because there is no activity task to join. An activity context gets no extra
                // flag, so the screen opens in that context's own task.
                if (context == context.applicationContext) {
                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }


    override fun getNotificationSettingsFragment(withNavigation: Boolean): Fragment =
        NotificationSettingsHostFragment.newInstance(withNavigation)

    /**
     * The button's action builds the same fragment as getNotificationSettingsFragment and passes
     * on the withNavigation flag it receives.
     */
    override fun createNotificationSettingsItem(): Item =
        Button(
            leftIcon = SabyIcon.Icon.bell,
            titleRes = R.string.notification_settings_title,
            initializer = SettingsUpdatableExtraInitializer(notificationEnabledStateDataSource),
            forceUpdate = object : ForceUpdatableButton {
                // This ignores the lifecycle owner, resources and view, and only asks the
                // enabled-state data source to refresh its data.
                override fun update(lifecycleOwner: LifecycleOwner, resources: Resources, view: ButtonView) {
                    notificationEnabledStateDataSource.forceUpdateData()
                }
            },
            action = ShowUniversalFragment { _, withNavigation ->
                getNotificationSettingsFragment(withNavigation)
            }
        )

    override val isEnabled: Boolean get() = singletonComponent.settingsManager.isEnabled()

}
