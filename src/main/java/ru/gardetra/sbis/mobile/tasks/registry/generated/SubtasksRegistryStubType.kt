package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep

/**
 * Тип заглушки.
 */
@Keep
enum class SubtasksRegistryStubType {
    /**
     * Нет заглушки.
     */
    NONE,

    /**
     * Дублирующаяся задача.
     */
    ADDING_DUPLICATE,
}
