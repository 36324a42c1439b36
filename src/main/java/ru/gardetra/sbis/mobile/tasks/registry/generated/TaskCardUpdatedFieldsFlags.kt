package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

/**
 * Флаги изменений, которые можно выявить во время синхронизации информации о задаче с сервера.
 * Ожидается использовать при обработке этих изменений вместо прямой заменой старых данных новыми.
 *
 */
@Keep
enum class TaskCardUpdatedFieldsFlags(override val value: Long) : EnumWithValue {
    /** Модель, дополняющая [ConcreteDocMeasurable] */
    RP_DOC(1L shl 0),
    /** Активное событие */
    ACTIVE_EVENT(1L shl 1),
    /** Разрешения на действия (DocumentRights) */
    PERMISSIONS(1L shl 2),
    /** Отображаемые лица в шапке */
    HEADER_FACES(1L shl 3),
    /** Отображаемое название регламента */
    REGULATION_TITLE(1L shl 4),
    /** Ответственный и текст примечаний */
    MILESTONES_AND_TERM(1L shl 5),
    /** Описание */
    TASK_DESCRIPTION(1L shl 6),
    /** Блок 2 */
    BLOCK2(1L shl 7),
    /** Блок 4 */
    BLOCK4(1L shl 8),
    /** Подзадачи */
    SUBTASKS(1L shl 9)
}
