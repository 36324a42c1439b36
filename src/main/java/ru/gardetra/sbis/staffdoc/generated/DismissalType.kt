package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

/** Перечисление причин увольнения. */
@Keep
enum class DismissalType {
    /** По собственному желанию. */
    WILL,

    /** По соглашению сторон. */
    AGGREMENT,

    /** В связи с окончанием срока действия трудового договора. */
    EXPIRATION
}
