package ru.gardetra.sbis.design.view_factory

/**
 * Фабрика представлений типа [V].
 */
fun interface ViewFactory<V> {

    /** Создать представление. */
    fun createView(): V
}
