/*
 * Describes where an interviewee is opened: a person card by id, or a web page by URL.
 */
package ru.gardetra.sbis.meetings_common.domain

import java.util.UUID

sealed interface IntervieweeOpenTarget {
    data class PersonCard(val personId: UUID) : IntervieweeOpenTarget
    data class WebView(val url: String) : IntervieweeOpenTarget
}
