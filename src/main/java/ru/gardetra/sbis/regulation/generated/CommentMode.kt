/*
 * Lists three comment modes: not needed, allowed and required.
 */
package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep

@Keep
enum class CommentMode {
    NOT_NEEDED,
    ALLOWED,
    REQUIRED,
}
