package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.profiles.generated.PersonDecoration

/**
 * Данные об участнике конкурса.
 */
@Keep
data class TimelineParticipantViewModel (
    
    /**
     * Uuid участника.
     */
    var personUuid: UUID = UUID.randomUUID(),
    
    /**
     * Персональные данные участника.
     */
    var name: FullName = FullName(),
    
    /**
     * URL миниатюры фото/аватара участника.
     */
    var avatarUrl: String = "",
    
    /**
     * Декорация участника.
     */
    var personDecoration: PersonDecoration? = null,
    
    /**
     * Должность участника.
     */
    var position: String = "",
)
