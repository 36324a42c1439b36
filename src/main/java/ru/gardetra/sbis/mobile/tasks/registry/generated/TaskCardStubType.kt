package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep

/**
 * NONE shows the card normally; every other value names why a placeholder replaces the task
 * content.
 */
@Keep
enum class TaskCardStubType {
    /**
     * Не включаем заглушку.
     */
    NONE,

    /**
     * Нет сети.
     */
    NO_NETWORK,

    /**
     * Документ не найден.
     */
    DOC_NOT_FOUND,

    /**
     * Недостаточно прав на чтение.
     */
    NO_RIGHTS_ON_READ,

    /**
     * Документ импортируется.
     */
    IMPORT_IN_PROCESS,
}
