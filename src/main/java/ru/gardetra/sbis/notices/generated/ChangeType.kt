/*
 * Six change kinds; @Keep stops code shrinking from removing or renaming them.
 */
package ru.gardetra.sbis.notices.generated

import androidx.annotation.Keep

@Keep
enum class ChangeType {
    RESOLVED,
    ADDING,
    UPDATING,
    DELETING,
    READING,
    REFRESHING;
}
