package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep

@Keep
enum class DialogTasksRegistryTroubleType {
    /**
     * NONE and UNKNOWN are separate values and are not interchangeable.
     */
    NONE,

    UNKNOWN,

    /**
     * Невозможно обработать по причине того что не была найдена ссылка на основное письмо эл.
     */
    ANCHOR_NOT_FOUND,

    /**
     * В синхронизации задач отсутствует клиент.
     */
    CLIENT_NOT_FOUND,

    /**
     * В синхронизации отсутствует ответственный.
     */
    RESPONSIBLE_NOT_FOUND,

    /**
     * В синхронизации отсутствует регламент выполнения.
     */
    REGULATION_NOT_FOUND,

    /**
     * Ошибка синхронизации исходящего письма - указывает на другие проблемы.
     */
    SYNC_ERROR,

    /**
     * Папка не имеет отношения к исходящим письмам.
     */
    WRONG_DIRECTION,

    /**
     * Ошибка в параметрах конвертации - для принудительной выгрузки эл.
     */
    CONVERT_PARAMS,

    /**
     * Получен неизвестный тип изменения при выгрузке тасков.
     */
    UNKNOWN_EXPORT_CHANGE_TYPE,

    /**
     * Получен неизвестный статус при выгрузке тасков.
     */
    UNKNOWN_EXPORT_STATUS,

}
