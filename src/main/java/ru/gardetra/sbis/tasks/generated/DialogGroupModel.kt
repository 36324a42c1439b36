package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep

/**
 * Данные по группировки записей.
 */
@Keep
data class DialogGroupModel(
    /**
     * Тип группировки.
     */
    var type: DialogGroupType = DialogGroupType.NONE,
    /**
     * Подсчёт для типов группировки.
     */
    var count: Int = 0
)
