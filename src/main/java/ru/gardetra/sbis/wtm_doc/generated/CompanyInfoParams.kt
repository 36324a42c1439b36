package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

import java.util.UUID

/**
 *  Параметры компании.
 */
@Keep
data class CompanyInfoParams(
    /**
     * Идентификатор компании.
     */
    var id: Long = 0,
    /**
     * UUID.
     * Опционально
     */
    var uuid: UUID? = null,
    /**
     * Название компании.
     */
    var name: String = ""
)
