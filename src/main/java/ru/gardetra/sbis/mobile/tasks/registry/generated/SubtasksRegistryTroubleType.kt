package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep

/**
 * Тип ошибки.
 */
@Keep
enum class SubtasksRegistryTroubleType {
    /**
     * Нет ошибки.
     */
    NONE,

    /**
     * неизвестная ошибка.
     */
    UNKNOWN,

    /**
     * Якорь не возвращен с сервера.
     */
    ANCHOR_NOT_FOUND,

    /**
     * Постановщик не был привязан к локальной модели.
     */
    CLIENT_NOT_FOUND,

    /**
     * Исполнитель не был привязан к локальной модели.
     */
    RESPONSIBLE_NOT_FOUND,

    /**
     * Не был привязан регламент к локальной модели.
     */
    REGULATION_NOT_FOUND,

    /**
     * Не было найдено соответсвий локальной модели и модели с сервера.
     */
    SYNC_ERROR,

    /**
     * Подзадача имеет сторонний источник.
     */
    WRONG_DIRECTION,

    /**
     * Не удалось сконвертировать некоторые параметры.
     */
    CONVERT_PARAMS,

    /**
     * Неизвестный тип изменения.
     */
    UNKNOWN_EXPORT_CHANGE_TYPE,

    /**
     * Неизвестный статус.
     */
    UNKNOWN_EXPORT_STATUS,
}
