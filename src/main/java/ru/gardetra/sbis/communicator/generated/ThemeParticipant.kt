package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.profiles.generated.EmployeeProfile

@Keep
/**
 * Описание участника сообщения.
 */
data class ThemeParticipant(
    /**
     * Профиль участника сообщения.
     */
    var employee: EmployeeProfile = EmployeeProfile(),
    /**
     * Роль участника сообщения.
     */
    var role: ParticipantRole = ParticipantRole.MEMBER
)
