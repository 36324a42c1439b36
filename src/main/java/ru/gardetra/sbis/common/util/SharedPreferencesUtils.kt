/*
 * Reads and writes app-wide flags in the default SharedPreferences of the given context. Each
 * method fetches the preferences again, and every write goes through an editor committed with
 * apply, which updates memory at once and writes to disk in the background. Push settings exist on
 * two levels: one global flag and one flag per NotificationType under a key built by typeKey.
 * Neither level reads the other.
 */
package ru.gardetra.sbis.common.util

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.info_decl.model.NotificationType

/**
 * Общие настройки приложения в SharedPreferences по умолчанию.
 */
object SharedPreferencesUtils {

    private const val SHOW_PUSH_KEY = "show_push_for_notification_types"
    /**
     * Joined with the type's value in typeKey, so each notification type gets its own key.
     */
    private const val SHOW_PUSH_TYPE_KEY_PREFIX = "show_push_for_notification_type_"
    private const val NAVIGATION_MENU_POSITION_KEY = "navigation_menu_position"
    private const val CALENDAR_AVAILABILITY_KEY = "calendar_availability"
    private const val REQUEST_CONTACTS_PERMISSIONS_KEY = "request_contacts_permissions"

    private fun preferences(context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    /** Показывать ли push-уведомления сервиса нотификаций. */
    @JvmStatic
    fun getShowPushForNotificationTypes(context: Context): Boolean =
        preferences(context).getBoolean(SHOW_PUSH_KEY, true)

    /** Показывать ли push-уведомления сервиса нотификаций. */
    @JvmStatic
    fun setShowPushForNotificationTypes(context: Context, show: Boolean) {
        preferences(context).edit().putBoolean(SHOW_PUSH_KEY, show).apply()
    }

    /** Показывать ли push-уведомления типов [types]. */
    @JvmStatic
    fun setShowPushForNotificationTypes(context: Context, types: List<NotificationType?>, `is`: Boolean) {
        // One editor for the whole list means a single apply; null entries are skipped, and an
        // empty list writes nothing.
        val editor = preferences(context).edit()
        types.filterNotNull().forEach { editor.putBoolean(typeKey(it), `is`) }
        editor.apply()
    }

    /** Показывать ли push-уведомления типа [type]. */
    @JvmStatic
    fun getShowPushForNotificationType(context: Context, type: NotificationType): Boolean =
        preferences(context).getBoolean(typeKey(type), true)

    /** Показывать ли push-уведомления типа [type]. */
    @JvmStatic
    fun setShowPushForNotificationType(context: Context, type: NotificationType, show: Boolean) {
        preferences(context).edit().putBoolean(typeKey(type), show).apply()
    }

    /**
     * Any key passed here shares the preferences file with the keys above, so it must not collide
     * with them.
     */
    @JvmStatic
    fun getBooleanValue(context: Context, key: String, defaultValue: Boolean): Boolean =
        preferences(context).getBoolean(key, defaultValue)

    @JvmStatic
    fun setBooleanValue(context: Context, key: String, value: Boolean) {
        preferences(context).edit().putBoolean(key, value).apply()
    }

    /** Записывать ли историю push-уведомлений. */
    @JvmStatic
    fun isNeedToRecordHistory(context: Context): Boolean =
        preferences(context).getBoolean(context.getString(R.string.common_settings_enable_history_recording_key), false)

    /** Забыть выбранный пункт навигационного меню. */
    @JvmStatic
    fun clearNavigationMenuPosition(context: Context) {
        // After removal, a read returns the default that the reader supplies.
        preferences(context).edit().remove(NAVIGATION_MENU_POSITION_KEY).apply()
    }

    /** Забыть доступность календаря. */
    @JvmStatic
    fun clearCalendarAvailability(context: Context) {
        preferences(context).edit().remove(CALENDAR_AVAILABILITY_KEY).apply()
    }

    /** Разрешён ли запрос доступа к контактам общей настройкой. */
    @JvmStatic
    fun shouldRequestContactsPermissions(context: Context): Boolean =
        preferences(context).getBoolean(REQUEST_CONTACTS_PERMISSIONS_KEY, true)

    /** Убрать общую настройку запроса доступа к контактам. */
    @JvmStatic
    fun removeRequestContactPermissions(context: Context) {
        preferences(context).edit().remove(REQUEST_CONTACTS_PERMISSIONS_KEY).apply()
    }

    /**
     * Types with equal values share one key and therefore one flag.
     */
    private fun typeKey(type: NotificationType): String = SHOW_PUSH_TYPE_KEY_PREFIX + type.value
}
