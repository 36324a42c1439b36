package ru.gardetra.sbis.fm_core.generated

import androidx.annotation.Keep

@Keep
enum class StatusCode {
    /**
     * Удачное выполнение
     */
    SUCCESS,

    /**
     * Отсутствует соединение с интернетом или тайм-аут
     */
    NO_CONNECTION,

    /**
     * Не можем синхронизировать с сервером -> кэш
     */
    CACHED_LOCALLY,

    /**
     * Удаляем или повторно удаляем локально кэшированный документ
     */
    DOCUMENT_DELETED,

    /**
     * Недостаточно прав
     */
    NO_PERMISSIONS,

    /**
     * Ошибка на сторона бекенда при валидации документа
     */
    VALIDATE_ERROR,

    /**
     * Ошибка на стороне бекенда при сохранении документа
     */
    CREATE_ERROR,

    /**
     * Неизвестная ошибка
     */
    UNKNOWN_ERROR
}
