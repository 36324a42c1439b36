package ru.gardetra.sbis.analytic_service

import androidx.annotation.WorkerThread

/**
 * Приемник аналитики.
 */
interface AnalyticSink {

    /**
     * Идентификатор получателя аналитики, по которому его можно отличить от других.
     */
    val id: String

    /**
     * Сообщает об ошибке. За счет параметра [groupId] ошибка может быть сгруппирована с другими аналогичными по смыслу ошибками.
     * Дополнительно можно прикрепить Exception object [error], в этом случае попытка просмотра stack trace будет доступна при анализе ошибок.
     */
    @WorkerThread
    fun reportError(message: String, groupId: String?, error: Throwable?)

    /**
     * Сообщает об событии в формате json, которое хочется записать в аналитику.
     *
     * @param eventName имя события. Регистр имени будет сохранен.
     * @param json объект в json формате. Имена ключей в объекте JSON могут быть не уникальны, если это потребуется для дозаписи аналитики.
     */
    @WorkerThread
    fun reportEvent(
        eventName: String,
        json: String
    )

    /**
     * Сообщает об событии, которое хочется записать в аналитику.
     *
     * @param eventName имя события. Регистр имени будет сохранен.
     * @param attributes доп параметры, которые нужно записать для события, или null, если не нужны. Имена ключей могут быть не уникальны, если это потребуется для дозаписи аналитики.
     */
    @WorkerThread
    fun reportEvent(
        eventName: String,
        attributes: Map<String, Any>?
    )
}
