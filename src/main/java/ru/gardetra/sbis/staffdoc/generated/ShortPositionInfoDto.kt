package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

/** Краткие параметры назначений. */
@Keep
data class ShortPositionInfoDto(
        /** Название организации. */
        var orgName: String? = null,
        /** Название подразделения. */
        var department: String? = null,
        /** Название должности. */
        var position: String? = null,
)
