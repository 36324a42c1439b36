package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

/**
 * Item for Meeting Feed Cell Menu.
 */
@Keep
enum class MeetingFeedCellMenuItem {

    /**
     * Join videocall.
     */
    VIDEOCALL,

    /**
     * Edit meeting.
     */
    EDIT,

    /**
     * Copy link.
     */
    COPY_LINK,

    /**
     * Write message
     */
    MESSAGE,

    /**
     * Finish
     */
    FINISH,

    /**
     * Cancel meeting.
     */
    CANCEL,

    /**
     * Remove meeting.
     */
    REMOVE
}
