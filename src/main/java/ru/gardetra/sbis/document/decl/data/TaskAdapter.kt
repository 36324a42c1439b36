package ru.gardetra.sbis.document.decl.data

/**
 * Конвертер исходных данных в [задачу][Task].
 *
 * @param T тип исходных данных.
 */
interface TaskAdapter<in T> {
    /**
     * Создать задачу.
     * @param data исходные данные.
     */
    fun create(data: T): Task
}
