package ru.gardetra.sbis.calendar.eventcards.base.view_model

import ru.gardetra.sbis.person_decl.profile.model.ActivityStatus
import ru.gardetra.sbis.person_decl.profile.model.Person

/**
 * Данные профиля и статуса активности
 */
data class PersonData(
    val profile: Person,
    var activityStatus: ActivityStatus,
    var activityStatusText: String
)
