package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep

/**
 * Тип разделителя
 */
@Keep
enum class SeparatorType
{
    /**
     * Быстрый доступ
     */
    QUICK_ACCECSS,

    /**
     * Быстрый доступ плиткой
     */
    QUICK_ACCECSS_TILE
}
