package ru.gardetra.sbis.knowledge.util.pagination.pendingvisible

/**
 * Состояние отложенного отображения.
 */
enum class PendingVisibleState {
    /**
     * Элемент создан, но его содержимое еще не отображается
     */
    CREATED,

    /**
     * Отложенное отображение в процессе выполнения
     */
    PENDING,

    /**
     * Элемент полностью отображен
     */
    VISIBLE;
}
