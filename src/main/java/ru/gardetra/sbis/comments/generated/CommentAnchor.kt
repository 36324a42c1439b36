/*
 * Holds the theme, root comment, comment and date that together point at one comment, and compares
 * anchors by value, so equal anchors give equal hash codes and can serve as map or set keys.
 */
package ru.gardetra.sbis.comments.generated

import java.util.Date
import java.util.UUID

class CommentAnchor {
    /**
     * Uuid темы
     */
    var themeUuid: UUID

    /**
     * Uuid корневого комментария
     */
    var rootUuid: UUID

    /**
     * Uuid комментария
     */
    var messageUuid: UUID

    /**
     * Дата
     */
    var dateTime: Date

    constructor(themeUuid: UUID, rootUuid: UUID, messageUuid: UUID, dateTime: Date) {
        this.themeUuid = themeUuid
        this.rootUuid = rootUuid
        this.messageUuid = messageUuid
        this.dateTime = dateTime
    }

    /**
     * Anchors with the same three UUIDs but different dateTime are not equal.
     */
    override fun equals(other: Any?): Boolean {
        return (other is CommentAnchor
            && themeUuid == other.themeUuid && rootUuid == other.rootUuid
            && messageUuid == other.messageUuid && dateTime == other.dateTime)
    }

    /**
     * Starts from 527 and folds in each field with a multiply by 31, so swapping rootUuid and
     * messageUuid values usually changes the hash.
     */
    override fun hashCode(): Int {
        return (((527 + themeUuid.hashCode()) * 31
            + rootUuid.hashCode()) * 31
            + messageUuid.hashCode()) * 31
            + dateTime.hashCode()
    }

    override fun toString(): String {
        return "CommentAnchor{" +
            "themeUuid=" + themeUuid +
            ",rootUuid=" + rootUuid +
            ",messageUuid=" + messageUuid +
            ",dateTime=" + dateTime +
            "}"
    }
}
