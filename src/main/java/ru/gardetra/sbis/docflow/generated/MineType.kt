package ru.gardetra.sbis.docflow.generated

import androidx.annotation.Keep

/**
 * Тип выбора списка задач по исполнителю.
 *
 * @property MINE - Я в роли исполнителя
 * @property MY_DEPARTMENT - Подчиненные в роли исполнителя
 */
@Keep
public enum class MineType {
    /**
     * Reordering these entries changes their ordinal and the order of values().
     */
    MINE,
    MY_DEPARTMENT,

}
