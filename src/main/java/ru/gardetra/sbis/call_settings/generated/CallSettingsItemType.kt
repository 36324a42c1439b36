/*
 * Kinds of rows a call-settings list can show, from group selection to separators.
 */
package ru.gardetra.sbis.call_settings.generated

import androidx.annotation.Keep

@Keep
enum class CallSettingsItemType {

    GROUP_SELECTION,
    TIME,
    TIME_STUB,
    RINGTONE,
    BACKDROP,
    SYSTEM_CALL_HISTORY,
    SEPARATOR
}
