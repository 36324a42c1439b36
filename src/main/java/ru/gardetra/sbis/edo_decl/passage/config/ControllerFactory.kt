package ru.gardetra.sbis.edo_decl.passage.config

/**
 * Фабрика контроллера.
 *
 * @param T тип контроллера
 */
fun interface ControllerFactory<T> {

    /** Создать контроллер. */
    fun createController(): T
}
