package ru.gardetra.sbis.common_work.datasource

/**
 * Универсальный интерфейс обновленных данных.
 */
interface CommonUpdateEvent<Id : Any, T, STATUS> {
    /**
     * идентификатор данных
     */
    val docId: Id

    /**
     * Результат обновления данных. Может содержать [CommonStatusCode].
     */
    val resultCode: STATUS

    /**
     * Обновленные данные. Может быть `null`.
     */
    val data: T?
}
