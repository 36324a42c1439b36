package ru.gardetra.sbis.list.base.data

/**
 * Разбор результата сервиса для постраничной загрузки.
 */
interface ResultHelper<ANCHOR, SERVICE_RESULT> {

    /** Опорная запись для запроса следующей страницы. */
    fun getAnchorForNextPage(model: SERVICE_RESULT): ANCHOR?

    /** Опорная запись для запроса предыдущей страницы. */
    fun getAnchorForPreviousPage(model: SERVICE_RESULT): ANCHOR?

    /** Есть ли данные после этой страницы. */
    fun hasNext(model: SERVICE_RESULT): Boolean

    /** Есть ли данные перед этой страницей. */
    fun hasPrevious(model: SERVICE_RESULT): Boolean = false

    /** Пуста ли страница. */
    fun isEmpty(model: SERVICE_RESULT): Boolean

    /** Нужно ли показать заглушку по этой странице (например, ошибка). */
    fun isStub(model: SERVICE_RESULT): Boolean = false
}
