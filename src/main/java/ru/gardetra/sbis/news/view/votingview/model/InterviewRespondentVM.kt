/*
 * Immutable data class pairing a respondent's person data with a display name, an optional comment
 * and that comment's color.
 */
package ru.gardetra.sbis.news.view.votingview.model

import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.profile_decl.person.PersonData

data class InterviewRespondentVM(
    val respondentData: PersonData,
    val respondentName: String,
    val respondentComment: String?,
    @ColorInt val commentColor: Int,
)
