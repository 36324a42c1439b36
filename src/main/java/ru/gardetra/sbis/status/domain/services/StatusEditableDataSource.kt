package ru.gardetra.sbis.status.domain.services

import ru.gardetra.sbis.person_decl.status.bl.StatusDataSource
import ru.gardetra.sbis.person_decl.status.model.Status

/**
 * Интерфейс источника данных об изменяемом статусе пользователя
 */
interface StatusEditableDataSource : StatusDataSource, StatusDataSourceInternal {

    /**
     * Добавить статус в список статусов
     *
     * @param status - новый статус
     */
    suspend fun addStatus(status: Status)

    /**
     * Изменить статус
     *
     * @param status - существующий статус с обновленными данными
     */
    suspend fun editStatus(status: Status)

    /**
     * Удалить статус
     *
     * @param status - существующий статус с обновленными данными
     */
    suspend fun deleteStatus(status: Status)

    /**
     * Установить текущий статус
     *
     * @param status - существующий статус
     */
    suspend fun setCurrentStatus(status: Status)

    /**
     * Установить рабочий статус
     *
     * @return true, если статус установлен
     */
    suspend fun setWorkingStatus(): Boolean
}
