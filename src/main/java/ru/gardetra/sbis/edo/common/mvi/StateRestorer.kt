package ru.gardetra.sbis.edo.common.mvi

/**
 * Восстанавливает сохраненное состояние.
 */
interface StateRestorer<T> {

    /**
     * Сохраненное состояние или null, если его нет.
     */
    fun restore(): T?
}
