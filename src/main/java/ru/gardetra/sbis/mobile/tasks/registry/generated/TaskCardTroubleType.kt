package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep

/**
 * Типы ошибок верстки карточки задачи
 *
 */
@Keep
enum class TaskCardTroubleType {
    /** Нет ошибок, показываем корректную версию карточки */
    NONE,
    /** Не известный тип ошибки, ошибка загрузки */
    UNKNOWN,
    /** Контрагент карточки не найден в БД */
    CLIENT_NOT_FOUND,
    /** Ответственный фейса не найден в БД */
    RESPONSIBLE_NOT_FOUND,
    /** Регламент документа не найден в БД */
    REGULATION_NOT_FOUND,
    /** Ошибка в результате синхронизации */
    SYNC_ERROR,
    /** Ошибка при приведении доп полей */
    CONVERT_PARAMS,
    /** Не удалось обработать enum BPToBnpChangeType */
    UNKNOWN_EXPORT_CHANGE_TYPE,
    /** Не удалось обработать enum BPToBnpDocStatus */
    UNKNOWN_EXPORT_STATUS,
}
