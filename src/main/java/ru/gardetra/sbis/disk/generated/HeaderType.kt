package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep

/**
 * Тип заголовка раздела
 */
@Keep
enum class HeaderType
{
    /**
     * Быстрый доступ
     */
    QUICK_ACCECSS,

    /**
     * Быстрый доступ плиткой
     */
    QUICK_ACCECSS_TILE,

    /**
     * Поиск
     */
    SEARCH
}
