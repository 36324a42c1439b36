/*
 * Chooses between the new and the old notification list screens, based on one feature flag read
 * through NotificationPlugin. Both public functions call isNewNotificationListEnabled on every
 * invocation and pass their configuration and deeplink action unchanged to the chosen fragment's
 * newInstance. The flag state at call time therefore decides which screen the caller gets.
 */
package ru.gardetra.sbis.notification_ui.contract.feature

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.deeplink.NotificationsDeeplinkAction
import ru.gardetra.sbis.info_decl.notification.NotificationListFragmentAsCardConfiguration
import ru.gardetra.sbis.info_decl.notification.NotificationListFragmentConfiguration
import ru.gardetra.sbis.notification_ui.NotificationPlugin
import ru.gardetra.sbis.notification_ui.feature.list.registry.NotificationListFragment
import ru.gardetra.sbis.notification_ui.feature.list.types.NotificationListAsCardFragment
import ru.gardetra.sbis.notification_ui.ui.notificationlist.NotificationListCardFragment

/**
 * Функция проверки, на включение фичи нового экрана уведомлений,
 * с формированием соответствующего фрагмента.
 */
public fun getNotificationListFragmentAsCardCheckFeature(configuration: NotificationListFragmentAsCardConfiguration?, deeplinkAction: NotificationsDeeplinkAction?): Fragment{
    return if(isNewNotificationListEnabled()){
        NotificationListAsCardFragment.newInstance(configuration, deeplinkAction)
    } else {
        // The card variant accepts a null configuration and forwards it as is to whichever
        // fragment is chosen.
        NotificationListCardFragment.newInstance(configuration, deeplinkAction)
    }
}

/**
 * Same flag-driven choice as above, but for the list fragment, and here the configuration may not
 * be null.
 */
public fun getNotificationListFragmentCheckFeature(configuration: NotificationListFragmentConfiguration, deeplinkAction: NotificationsDeeplinkAction?): Fragment{
    return if(isNewNotificationListEnabled()){
        NotificationListFragment.newInstance(configuration, deeplinkAction)
    } else {
        // The old fragment is written with its full package name because the simple name
        // NotificationListFragment is already imported for the new screen.
        ru.gardetra.sbis.notification_ui.ui.notificationlist.NotificationListFragment.newInstance(configuration, deeplinkAction)
    }
}

private fun isNewNotificationListEnabled() : Boolean {
    return with(NotificationPlugin){
        // The flag is read anew on every call and is never cached, so a change takes effect the
        // next time a fragment is built.
        featureIsEnabled(newNotificationListFeature)
    }
}
