package ru.gardetra.sbis.disk_roots.generated

import androidx.annotation.Keep

/**
 * Тип режима просмотра
 */
@Keep
enum class ViewModeTypeEnum
{
    /**
     * Таблица
     */
    TABLE,
    /**
     * Плитка
     */
    TILE,
    /**
     * Строка
     */
    ROW

}
