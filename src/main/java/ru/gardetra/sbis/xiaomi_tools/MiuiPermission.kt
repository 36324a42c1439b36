/*
 * Lists the MIUI operations this module can check, each paired with an integer id, and is
 * Parcelable through @Parcelize so values can be put into Bundles.
 */
package ru.gardetra.sbis.xiaomi_tools

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class MiuiPermission(val id: Int) : Parcelable {
    OP_ACCESS_XIAOMI_ACCOUNT(10015),
    OP_AUTO_START(10008),
    OP_BACKGROUND_START_ACTIVITY(10021),
    OP_BLUETOOTH_CHANGE(10002),
    OP_BOOT_COMPLETED(10007),
    OP_DATA_CONNECT_CHANGE(10003),
    OP_DELETE_CALL_LOG(10013),
    OP_DELETE_CONTACTS(10012),
    OP_DELETE_MMS(10011),
    OP_DELETE_SMS(10010),
    OP_EXACT_ALARM(10014),
    OP_GET_INSTALLED_APPS(10022),
    OP_GET_TASKS(10019),
    OP_INSTALL_SHORTCUT(10017),
    OP_NFC(10016),
    OP_NFC_CHANGE(10009),
    OP_READ_MMS(10005),
    OP_READ_NOTIFICATION_SMS(10018),
    OP_SEND_MMS(10004),
    OP_SERVICE_FOREGROUND(10023),
    OP_SHOW_WHEN_LOCKED(10020),
    /**
     * The only id outside the contiguous range 10001 to 10023; entries are ordered by name, not by
     * id.
     */
    OP_SYSTEM_ALERT_WINDOW(24),
    OP_WIFI_CHANGE(10001),
    OP_WRITE_MMS(10006)
}
