package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

/** Дополнительные поля для заполнения на приказ об увольнении. */
@Keep
data class DismissalOrder(
    /** Подразделение. */
    var department: String? = null,

    /** Стаж. */
    var experience: String? = null,

    /** Должность. */
    var position: String? = null,

    /** Причина увольнения. */
    var reason: String? = null,

    /** Фактическая причина увольнения. */
    var realReason: String? = null
) {
}
