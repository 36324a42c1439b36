package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep
import java.util.Date

/** Модель заявки на увольнение. */
@Keep
data class DismissalModel(
    /** Дата увольнения. */
    var date: Date? = null,

    /** Причина увольнения. */
    var reason: DismissalType = DismissalType.WILL,

    /** Комментарий. */
    var comment: String = ""
) {
}
