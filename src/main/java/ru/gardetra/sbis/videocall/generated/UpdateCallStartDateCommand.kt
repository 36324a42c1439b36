package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.Date

/**
 * Команда для обновления даты начала звонка.
 * @property startDate Дата начала звонка.
 */
@Keep
data class UpdateCallStartDateCommand(
    var startDate: Date
)
