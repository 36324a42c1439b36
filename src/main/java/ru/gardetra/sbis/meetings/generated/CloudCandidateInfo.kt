package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

/**
 * Информация о кандидате для вакансий
 */
@Keep
data class CloudCandidateInfo(

    var candidate: Candidate,

    var lastVacancy: CandidateLastVacancy? = null
)
