/*
 * Enumerates the trouble kinds the tasks registry can report, starting with NONE and UNKNOWN, then
 * specific failures.
 */
package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep

@Keep
enum class TasksRegistryTroubleType() {
    NONE,
    UNKNOWN,
    ANCHOR_NOT_FOUND,
    FOLDER_NOT_FOUND,
    CLIENT_NOT_FOUND,
    RESPONSIBLE_NOT_FOUND,
    REGULATION_NOT_FOUND,
    SYNC_ERROR,
    WRONG_DIRECTION,
    CONVERT_PARAMS,
    UNKNOWN_TAB_ID,
    UNKNOWN_EXPORT_CHANGE_TYPE,
    UNKNOWN_EXPORT_STATUS
}
