/*
 * Three kinds of opener, used as ParticipantOpenerData's type field.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

@Keep
enum class ParticipantOpenerType {
    PERSON,
    CLIENT,
    ASSIGNEE

}
