package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

import java.util.UUID

/**
 * Информация о метке работника в списке
 */
@Keep
data class Label (
    /**
     * Идентификатор метки
     */
    var uuid: UUID,

    /**
     * Название метки
     */
    var name: String = "",

    /**
     * Коэффициент работы
     */
    var coefficient: String = ""
)
