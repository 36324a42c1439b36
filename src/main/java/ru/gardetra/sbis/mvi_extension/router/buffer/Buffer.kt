package ru.gardetra.sbis.mvi_extension.router.buffer

/**
 * Очередь отложенных навигационных команд.
 */
internal interface Buffer<T> {

    /** Добавить [item] в конец очереди. */
    fun add(item: T)

    /** Забрать первый элемент очереди или null, если она пуста. */
    fun poll(): T?
}
