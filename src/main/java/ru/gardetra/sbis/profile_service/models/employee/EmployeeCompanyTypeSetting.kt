package ru.gardetra.sbis.profile_service.models.employee

/**
 * Настройка типа организации реестра сотрудников.
 *
 * @property companyType тип (идентификатор партнера) организации.
 * @property isMultiState у пользователя несколько организаций.
 */
data class EmployeeCompanyTypeSetting(
    val companyType: Int,
    val isMultiState: Boolean
)
