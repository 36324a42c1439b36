package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

/**
 * Данные о последней вакансии с которой кандидат обращался к работодателю
 */
@Keep
data class CandidateLastVacancy (
        var name: String? = null,
        var company: String? = null,
        var department: String? = null,
        var locationName: String? = null
)
