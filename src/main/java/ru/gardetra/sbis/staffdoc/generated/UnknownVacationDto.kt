package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

/** Изменение заявления об отпуске.  */
@Keep
data class UnknownVacationDto(
        val dummy: kotlin.Unit? = null
)
