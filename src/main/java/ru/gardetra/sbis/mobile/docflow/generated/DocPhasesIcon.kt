package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

@Keep
enum class DocPhasesIcon {
    /** Без иконки */
    NO_ICON,
    /** В работе */
    IN_PROGRESS,
    /** Подтверждено */
    CONFIRMED,
    /** Отклонено */
    DECLINED,
    /** Аннулировано */
    REVERTED,
    /** Согласовано */
    ACCORDED,
    /** Отклонено ФНС */
    FNS_REJECTED
}
