package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

@Keep
data class MobilizationVacationDto(

    /**
     * Основание.
     */
    var ground: String? = null,

    /**
     * Признак, что при сохранении документа период был скорректирован,
     * отличается от переданного на вход периода.
     */
    var periodManuallyCorrected: Boolean = false
) {}
