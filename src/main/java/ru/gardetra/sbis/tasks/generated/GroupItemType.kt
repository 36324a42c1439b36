/*
 * Three kinds a Group filter item can be; Group.type defaults to NORMAL.
 */
package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep

@Keep
enum class GroupItemType() {
    NORMAL,
    GROUP,
    LOAD_MORE;
}
