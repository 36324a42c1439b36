package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

import java.util.UUID

/**
 * Data class, so equality, hashCode and copy cover id, name and consultationsCount.
 */
@Keep
data class OperatorAnchor(
    /*
     * Идентификатор оператора
     */
    var id: UUID = UUID(0L, 0L),
    /*
     * Закрепленное имя оператора
     */
    var name: String = "",
    /*
     * Закрепленное количество консультаций
     */
    var consultationsCount: Int = 0
)
