package ru.gardetra.sbis.profile_service.models.employee

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Интерфейс для получения данных о типе парнера (организации), в рамках которого происходит
 * работа со структурой сотрудников.
 *
 */
interface EmployeeOrganizationTypeProvider : Feature {

    /**
     * Получить настройки для типа партнера, в рамках которого происходит работа. Настройки имеют
     * неизменный формат даже в случае, если сам объект поменял название, ник или UUID.
     *
     * @param refresh нужно ли сделать запрос за актуальными данными на сервер.
     */
    suspend fun getCompanyTypeSetting(refresh: Boolean = false): EmployeeCompanyTypeSetting?
}
