package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

import java.util.UUID

/** Конфигурация вебинара. */
@Keep
data class ParticipantWebinar(
    /** Идентификатор профиля. */
    var profileId: UUID,

    /** Идентификатор вебинара. */
    var webinarId: UUID
)
