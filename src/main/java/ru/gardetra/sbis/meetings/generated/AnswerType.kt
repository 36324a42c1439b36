/*
 * Enumerates the eight answer states declared below, from EMPTY through DRAFT.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

@Keep
enum class AnswerType {
    EMPTY,
    AUTHOR,
    AGREE,
    DISAGREE,
    NOT_ANSWER,
    CANCELED,
    DELETED,
    DRAFT
}
