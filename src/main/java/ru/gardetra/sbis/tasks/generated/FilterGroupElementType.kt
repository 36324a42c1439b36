package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep

/**
 * Тип группы фильтров
 */
@Keep
enum class FilterGroupElementType {
    /**
     * Только непрочитанные
     */
    IS_UNREAD,

    /**
     * Важность задачи
     */
    IMPORTANT,

    /**
     * Ограничения
     */
    LIMITATION_DATE,

    /**
     * Регламенты
     */
    REGULATION,

    /**
     * Вехи и сроки
     */
    MILESTONES_AND_TIMING,

    /**
     * Лицо
     */
    FACE,

    /**
     * Просроченность
     */
    OVERDUE,

    /**
     * Веха
     */
    MILESTONE,

    /**
     * Статус
     */
    STATUS,
}
