package ru.gardetra.sbis.document.decl.data.passages

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Тип события.
 *
 * @property SIMPLE        простой.
 * @property EDO           связанный с ЭДО.
 * @property CURRENT_STATE состояние.
 * @property CONTACT       с контрагентом.
 * @property CONTRAGENT    контрагента.
 * @property CANDIDATE     обработчика.
 * @property RESPONSIBLE   ответственного.
 */
@Parcelize
enum class EventType : Parcelable {
    SIMPLE,
    EDO,
    CURRENT_STATE,
    CONTACT,
    CONTRAGENT,
    @Suppress("UNUSED")
    CANDIDATE,
    @Suppress("UNUSED")
    RESPONSIBLE,
    @Suppress("UNUSED")
    EXTERNAL,
    /**
     * Each UNNAMED_N sits at ordinal N. These and the unused entries hold places so that REMINDER
     * stays at 11 and UNDER_REVIEW at 12.
     */
    UNNAMED_8,
    UNNAMED_9,
    UNNAMED_10,
    @Suppress("UNUSED")
    REMINDER,
    @Suppress("UNUSED")
    UNDER_REVIEW
}
