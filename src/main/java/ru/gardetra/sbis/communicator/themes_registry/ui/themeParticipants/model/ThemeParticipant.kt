package ru.gardetra.sbis.communicator.themes_registry.ui.themeParticipants.model

import ru.gardetra.sbis.communicator.generated.ParticipantRole
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.profile_service.models.employee_profile.EmployeeProfile

/**
 * Модель участника диалога/синхронного чата/канала.
 *
 * @property employeeProfile Профиль сотрудника
 * @property role Роль участника
 * @property initialsStubData Данные заглушки с инициалами
 */
data class ThemeParticipant(
    val employeeProfile: EmployeeProfile,
    var role: ParticipantRole,
    var initialsStubData: InitialsStubData? = null
)
