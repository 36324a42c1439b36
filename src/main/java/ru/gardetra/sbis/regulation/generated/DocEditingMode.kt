/*
 * Enumerates seven document editing modes; @Keep preserves the names under shrinking.
 */
package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep

@Keep
enum class DocEditingMode {

    NOBODY,

    EVERYONE,

    EXECUTOR,

    SPECIFIED_FIELDS,

    ALL_EXCEPT,

    BY_RIGHTS,

    CURRENT_USER

}
