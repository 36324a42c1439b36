/*
 * Lists the kinds of document that a DocumentViewModel can carry in its type field, which defaults
 * to DOCUMENT.
 */
package ru.gardetra.sbis.call_history.generated

import androidx.annotation.Keep

/**
 * Типы документов.
 */
@Keep
enum class DocumentType {
    /**
     * Declaration order sets each constant's ordinal, so inserting or reordering constants shifts
     * the ordinals of all constants after the change.
     */
    DOCUMENT,
    LETTER,
    DISK,
    TRADES,
    NEWS,
    SOCNET_NEWS,
    SOCNET_NEWS_REPOST,
    WI,
    ORDER,
    WEBINAR,
    MEETING,
    TASK,
    GROUP_SUGGESTIONS,
    SOCNET_GROUP,
    GROUP_DISCUSSION_TOPIC,
    GROUP_DISCUSSION_QUESTION,
    UNKNOWN,
    DISK_FOLDER,
    INFRACTION,
    PERSON_PROFILE,
    SALE_POINT,
    PROJECT,
}
