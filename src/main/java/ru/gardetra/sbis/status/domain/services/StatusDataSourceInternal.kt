package ru.gardetra.sbis.status.domain.services

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.person_decl.status.model.ServiceAccessErrorStatus

/**
 * Внутренние api источника данных о статусе
 *
 */
interface StatusDataSourceInternal {

    /**
     * Наблюдение за ошибками смены статуса
     */
    val currentStatusErrors: Flow<Pair<Int, String>>

    /**
     * Наблюдение за ошибками доступа к сервису
     */
    val serviceAccessErrors: Flow<Pair<ServiceAccessErrorStatus, String>>

    /**
     * Полный и целенаправленный рефреш данных
     *
     * При этом может обновляться список статусов и текущий статус, а также обновляться их детали
     */
    val dataRefreshes: Flow<Unit>

    /**
     * Проверка на участие в группе приема звонков
     *
     * @return true, если пользователь находится в группе приема звонков. False иначе
     *
     */
    suspend fun isCallGroupMember(): Boolean

}
