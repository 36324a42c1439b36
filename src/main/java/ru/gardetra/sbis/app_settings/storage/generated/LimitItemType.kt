/*
 * Names two limit item kinds, regular and infinite; @Keep preserves them under shrinking.
 */
package ru.gardetra.sbis.app_settings.storage.generated

import androidx.annotation.Keep

@Keep
enum class LimitItemType {
    REGULAR_TYPE,
    INFINITE_TYPE
}
