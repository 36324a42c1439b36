package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

/**
 * Код, сигнализирующий об экране вызова доп вьюх (участники, запланированные поездки, расходы).
 */
@Keep
enum class CallingScreenType {
    /**
     * Календарь
     */
    CALENDAR,

    /**
     * ВСЧ
     */
    VSCH,

    /**
     * Экран документа
     */
    DOC
}
