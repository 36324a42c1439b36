package ru.gardetra.sbis.profile_service.controller.employee_profile

import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.profile_service.models.employee_profile.EmployeeProfile

/**
 * Интерфейс предоставления возможностей работы с данными профиля текущего пользователя.
 */
interface CurrentEmployeeProfileOperations {

    /**
     * Профиль текущего пользователя.
     */
    val currentEmployeeProfile: EmployeeProfile?

    /**
     * Флоу обновления профиля текущего пользователя.
     */
    val currentEmployeeProfileFlow: Flow<EmployeeProfile>
}
