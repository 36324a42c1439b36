/*
 * Remembers which priority notification events were handled by keeping string keys through a
 * RecentPreferenceProvider in shared preferences. A key is a uuid form alone or that form plus "_"
 * and a date. isEventHandled accepts four forms: stringUuid and toString, each with and without
 * the date. markEventHandled writes only the toString form.
 */
package ru.gardetra.sbis.notification.util

import android.content.Context
import android.content.SharedPreferences

import ru.gardetra.sbis.common.util.AppConfig
import ru.gardetra.sbis.common.util.sharedprefs.RecentPreferenceProvider
import ru.gardetra.sbis.info_decl.notification.NotificationUUID

import timber.log.Timber

/**
 * Провайдер для получения уведомлений, которые уже были обработаны.
 */
class RecentPriorityNotificationEventProvider(context: Context) {

    private val recentProvider = object : RecentPreferenceProvider<String>(
        RecentPriorityNotificationEventProvider::class.java,
        context,
        "AUTH_ACCESS_PREFERENCES",
        "RECENTLY_HANDLED_AUTH_EVENT",
        10
    ) {

        // Each entry is written as a plain string under the key the provider supplies.
        override fun put(editor: SharedPreferences.Editor, key: String, value: String) {
            editor.putString(key, value)
        }
    }

    /**
     * Example: "abc" with date 42 gives "abc_42"; a null date gives "abc".
     */
    private fun prepareEvent(event: String, date: Long?): String {
        return date?.let { event + "_" + it } ?: event
    }


    fun isEventHandled(event: NotificationUUID, date: Long): Boolean {
        // Debug-only logging of which form matched. The return below repeats the checks on its
        // own.
        if (AppConfig.isDebug()) {
            if (recentProvider.contains(event.stringUuid) || recentProvider.contains(event.toString())) {
                Timber.d("PriorityNotificationEvent event ${event.stringUuid} Handled without date")
            } else {
                if (recentProvider.contains(prepareEvent(event.stringUuid, date))
                    || recentProvider.contains(prepareEvent(event, date))) {
                    Timber.d("PriorityNotificationEvent event $event Handled with date $date")
                } else {
                    Timber.d("PriorityNotificationEvent event NOT Handled $event, date $date")
                }
            }
        }
        // An event marked without a date counts as handled for any date.
        return recentProvider.contains(event.stringUuid)
            || recentProvider.contains(event.toString())
            || recentProvider.contains(prepareEvent(event.stringUuid, date))
            || recentProvider.contains(prepareEvent(event.toString(), date))
    }

    fun markEventHandled(notificationUuid: NotificationUUID, date: Long? = null) {
        Timber.d("PriorityNotificationEvent mark event handled $notificationUuid by date $date")
        // Only the toString form is written. The stringUuid forms are only read.
        recentProvider.push(prepareEvent(notificationUuid, date))
    }

    private fun prepareEvent(notificationUuid: NotificationUUID, date: Long?): String = date?.let {
        "${notificationUuid}_$it"
    } ?: notificationUuid.toString()
}
