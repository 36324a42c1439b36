/*
 * Picks how to open an interviewee: a web view when the link has non-blank text, otherwise the
 * person card for the id; null, empty or whitespace-only links all fall back to the card.
 */
package ru.gardetra.sbis.meetings_common.domain

import java.util.UUID
import javax.inject.Inject

class IntervieweeOpenTargetResolver @Inject constructor() {

    operator fun invoke(webLink: String?, personId: UUID): IntervieweeOpenTarget {
        return if (webLink.isNullOrBlank()) {
            IntervieweeOpenTarget.PersonCard(personId)
        } else {
            IntervieweeOpenTarget.WebView(webLink)
        }
    }
}
