package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

import java.util.ArrayList

/**
 * Список пользователей для отображения на таймлайне.
 */
@Keep
data class TimelineParticipantsList(
    /**
     * Муссив с аватарами пользователей.
     */
    var values: ArrayList<TimelineParticipantViewModel> = arrayListOf(),
    /**
     * Количество оставшихся пользователей (за пределами values).
     */
    var plusAmount: Long = 0
)
