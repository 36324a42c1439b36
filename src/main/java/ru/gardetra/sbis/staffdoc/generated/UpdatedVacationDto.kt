package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

/** Изменения причиной которых послужил выбор кадровика в пользовательском интерфейсе.  */
@Keep
data class UpdatedVacationDto(
        var vacation: VacationDocumentDto,
        /** Идентификатор вызова.  */
        var callId: Long
)
