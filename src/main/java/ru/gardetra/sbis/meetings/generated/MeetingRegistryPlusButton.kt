/*
 * Lists the two kinds of plus button the meeting registry offers.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

@Keep
enum class MeetingRegistryPlusButton {
    CONFERENCE,
    LINK_TO_ME
}
