package ru.gardetra.sbis.person_decl.profile

import java.util.UUID

import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.person_decl.profile.model.Person
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Репозиторий для доступа к информации о профайле
 */
interface ProfileRepository : Feature {

    /**
     * Получить информацию о профиле сотрудника
     * @param profileUuid идентификатор профиля
     * @return Person с информацией из источников данных приложения
     * */
    fun getProfileInfo(profileUuid: UUID): Flow<Person>

    /**
     * Получить информацию о профиле сотрудника *только из кэша*
     * @param profileUuid идентификатор профиля
     * @return Person с информацией или null
     */
    suspend fun getProfileInfoFromCache(profileUuid: UUID): Person?
}
