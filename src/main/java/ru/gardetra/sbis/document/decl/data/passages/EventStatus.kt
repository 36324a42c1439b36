package ru.gardetra.sbis.document.decl.data.passages

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Enum для описания выполненных работ для подлинника и копии документа.
 *
 * @property NEUTRAL           Нейтральные выполненные работы на этапе.
 * @property POSITIVE          Положительно выполненные работы на этапе.
 * @property NEGATIVE          Отрицательно выполненные работы на этапе.
 * @property PART_POSITIVE     Частично положительно выполненные работы на этапе.
 * @property SECOND_PROCESS    Второй процесс проверки.
 * @property NEW_SIDE_PRESENT  Новая сторона присутствует.
 * @property RESERV6           Признак резерва 6.
 * @property RESERV7           Признак резерва 7.
 */
@Parcelize
enum class EventStatus : Parcelable {
    /**
     * Order is fixed: each entry's ordinal is its position, starting with NEUTRAL at 0.
     */
    NEUTRAL,
    POSITIVE,
    NEGATIVE,
    PART_POSITIVE,
    SECOND_PROCESS,
    NEW_SIDE_PRESENT,
    /**
     * The reserve suffix equals the ordinal: RESERV6 is 6 and RESERV7 is 7, so both stay even
     * while unused.
     */
    @Suppress("UNUSED")
    RESERV6,
    @Suppress("UNUSED")
    RESERV7
}
