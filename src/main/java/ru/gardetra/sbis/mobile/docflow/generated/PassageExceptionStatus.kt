/*
 * Seven named status values for passage exceptions, ordered as declared.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

@Keep
public enum class PassageExceptionStatus {
    UNKNOWN,
    IO,
    RIGHTS,
    COMMENT,
    EXECUTORS,
    CERTIFICATE,
    START_PASSAGE_NOT_FOUND;
}
