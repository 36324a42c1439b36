package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep

/**
 * Статус документа в группе
 */
@Keep
enum class FilterGroupElementStatus {
    /**
     * Всем статусам
     */
    ANY_STATUS,

    /**
     * В работе
     */
    IN_PROGRESS,

    /**
     * Не выполнено
     */
    UNFINISHED,

    /**
     * Завершено
     */
    FINISHED_ANY,

    /**
     * Завершено позитивно
     */
    FINISHED_POSITIVELY,

    /**
     * Завершено негативно
     */
    FINISHED_NEGATIVELY,

    /**
     * Черновик
     */
    DRAFT,

    /**
     * Удален
     */
    DELETED,
}
