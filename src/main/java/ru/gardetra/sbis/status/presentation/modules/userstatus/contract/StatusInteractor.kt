package ru.gardetra.sbis.status.presentation.modules.userstatus.contract

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.person_decl.status.model.ServiceAccessErrorStatus
import ru.gardetra.sbis.person_decl.status.model.Status

/**
 * Интерфейс интерактора для экрана управления статусами
 *
 */
internal interface StatusInteractor {

    /**
     * Наблюдение за списком статусов
     */
    fun getStatusList(): Flow<List<Status>>

    /**
     * Наблюдние за ошибками смены статуса
     */
    fun getCurrentStatusErrors(): Flow<Pair<Int, String>>

    /**
     * Ошибки сервера
     */
    val serviceAccessErrors: Flow<Pair<ServiceAccessErrorStatus,String>>

    /**
     * Замодульный вызов загрузки списка всех статусов
     */
    suspend fun loadStatusList()

    /**
     * Замодульный вызов добавления нового статуса в список
     */
    suspend fun addStatus(status: Status)

    /**
     * Замодульный вызов изменения статуса
     */
    suspend fun editStatus(status: Status)

    /**
     * Замодульный вызов удаления статуса
     */
    suspend fun deleteStatus(status: Status)

    /**
     * Замодульный вызов проверки на то, является ли пользователь учатсником группы.
     *
     * @return true, если является. false иначе
     */
    suspend fun isCallGroupMember(): Boolean

    /**
     * Проверка наличия функционального доступа к просмотру правил
     *
     * @return true в случае доступности
     */
    suspend fun checkBreakRulesFeatureAvailability(): Boolean

    /**
     * Замодульный вызов смены текущего статуса
     */
    suspend fun setStatus(status: Status)

    /**
     * Признак WTM-компонента
     */
    fun isWtmComponent(): Boolean

}
