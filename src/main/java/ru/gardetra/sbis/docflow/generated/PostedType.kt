package ru.gardetra.sbis.docflow.generated

import androidx.annotation.Keep

@Keep
enum class PostedType {
    /** Published document */
    POSTED,
    /** Not published */
    NOT_POSTED,
    /** Published with errors */
    POSTED_WITH_ERRORS
}
