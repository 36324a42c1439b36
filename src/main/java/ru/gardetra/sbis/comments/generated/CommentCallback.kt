package ru.gardetra.sbis.comments.generated

import java.util.ArrayList
import java.util.UUID

/**
 * Every callback is abstract, so a subclass must implement all six, even those it ignores. In
 * errback messageUuid may be null, so a handler must not rely on having a comment uuid.
 */
abstract class CommentCallback {
    /**
     * Коллбек полного обновления данных.
     */
    abstract fun reloadAll()

    /**
     * Коллбек сетевого обновления.
     */
    abstract fun networkRenewal()

    /**
     * Коллбек обновления списка сообщений.
     *
     * @param messages Список комментариев.
     */
    abstract fun reload(messages: ArrayList<UUID>)

    /**
     * Коллбек удаления сообщений.
     *
     * @param messages Список комментариев.
     */
    abstract fun delete(messages: ArrayList<UUID>)

    /**
     * Коллбек обновления всех комментариев в теме.
     *
     * @param themeUuid uuid темы
     */
    abstract fun reloadTheme(themeUuid: UUID)

    /**
     * Коллбек ошибки.
     *
     * @param errorType тип ошибки.
     * @param error Описание ошибки.
     * @param messageUuid uuid комментария, в котором произошла ошибка
     */
    abstract fun errback(errorType: ErrorType, error: String, messageUuid: UUID?)

    companion object
}
