/*
 * Remembers which priority-notification events were already shown, using a
 * SharedPreferences-backed RecentPreferenceProvider of strings, so PriorityNotificationActivity
 * can skip a repeated launch. markEventHandled stores one key built from the uuid's toString and,
 * when given, the date. isEventHandled accepts a match in any of four key forms: with or without
 * the date, and from either stringUuid or toString. A new instance is created for each check, so
 * state is shared only through the preferences storage.
 */
package ru.gardetra.sbis.notification_ui.feature.card.notification.priority.data

import android.content.Context
import android.content.SharedPreferences
import ru.gardetra.sbis.common.util.AppConfig
import ru.gardetra.sbis.common.util.sharedprefs.RecentPreferenceProvider
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import timber.log.Timber

/**
 * Passed to the recent provider as its capacity.
 */
private const val STORAGE_CAPACITY = 10

private const val PREFERENCES_NAME = "AUTH_ACCESS_PREFERENCES"

private const val STORAGE_KEY = "RECENTLY_HANDLED_AUTH_EVENT"

/** Хранит недавно обработанные события приоритетных уведомлений. */
internal class RecentPriorityNotificationEventProvider(context: Context) {
    /**
     * put writes each entry as a plain string. The contains and push calls used below come from
     * RecentPreferenceProvider.
     */
    private val recentProvider =
        object : RecentPreferenceProvider<String>(
            RecentPriorityNotificationEventProvider::class.java,
            context,
            PREFERENCES_NAME,
            STORAGE_KEY,
            STORAGE_CAPACITY
        ) {
            override fun put(editor: SharedPreferences.Editor, key: String, value: String) {
                editor.putString(key, value)
            }
        }

    /**
     * Builds the stored key by joining the uuid and the date with an underscore, or uses the uuid
     * alone when the date is null. For example, "A" and 1700 give "A_1700".
     */
    private fun prepareEvent(eventUuid: String, eventDate: Long?): String {
        return if (eventDate != null) "${eventUuid}_${eventDate}" ?: eventUuid else eventUuid
    }

    /**
     * Follows the same key rule as the String overload but uses the uuid's toString. This makes
     * markEventHandled and the last check in isEventHandled produce identical keys.
     */
    private fun prepareEvent(eventUuid: NotificationUUID, eventDate: Long?): String {
        return if (eventDate != null) "${eventUuid}_${eventDate}" ?: eventUuid.toString() else eventUuid.toString()
    }

    /** Проверяет, было ли событие уже обработано, как без даты, так и с датой. */
    fun isEventHandled(eventUuid: NotificationUUID, eventDate: Long): Boolean {
        // Debug builds only log which form matched. The returned result below is computed
        // separately and does not depend on this block.
        if (AppConfig.isDebug()) {
            val plainIdHandled = recentProvider.contains(eventUuid.stringUuid)
                    || recentProvider.contains(eventUuid.toString())
            val idWithDateHandled = recentProvider.contains(prepareEvent(eventUuid.stringUuid, eventDate))
                    || recentProvider.contains(prepareEvent(eventUuid, eventDate))

            if (plainIdHandled ) {
                Timber.d("PriorityNotificationEvent event %s Handled without date", eventUuid.stringUuid)
            } else if(idWithDateHandled){
                Timber.d("PriorityNotificationEvent event %s Handled with date %s", eventUuid, eventDate)
            } else {
                Timber.d("PriorityNotificationEvent event NOT Handled %s, date %s", eventUuid, eventDate)
            }
        }
        // Returns true if any of the four forms is stored. An entry marked without a date
        // therefore also blocks every later date for that uuid.
        return recentProvider.contains(eventUuid.stringUuid)
                || recentProvider.contains(eventUuid.toString())
                || recentProvider.contains(prepareEvent(eventUuid.stringUuid, eventDate))
                || recentProvider.contains(prepareEvent(eventUuid.toString(), eventDate))
    }

    /** Отмечает событие обработанным; дата события необязательна. */
    fun markEventHandled(eventUuid: NotificationUUID, eventDate: Long? = null) {
        Timber.d("PriorityNotificationEvent mark event handled %s by date %s", eventUuid, eventDate)
        // Without a date only the bare uuid is stored, and isEventHandled then matches it for any
        // date.
        recentProvider.push(prepareEvent(eventUuid, eventDate))
    }

}
