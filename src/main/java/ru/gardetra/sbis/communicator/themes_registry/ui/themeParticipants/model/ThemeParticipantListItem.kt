package ru.gardetra.sbis.communicator.themes_registry.ui.themeParticipants.model

import java.util.UUID

import ru.gardetra.sbis.communicator.generated.ParticipantRole
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.profile_service.models.employee_profile.EmployeeProfile

/**
 * Модель данных для отображения в списке, сожержит в себе содержимое списка участников
 */
sealed class ThemeParticipantListItem {
    /**
     * Модель данных для отображения участника диалога
     *
     * @property employeeProfile Профиль сотрудника
     * @property role Роль участника диалога/синхронного чата/канала
     * @property initialsStubData Данные заглушки с инициалами
     * @property nameHighlights Позиция начала подсвечиваемой строки в имении
     */
    data class ThemeParticipant(
        val employeeProfile: EmployeeProfile,
        var role: ParticipantRole,
        var initialsStubData: InitialsStubData? = null,
        val nameHighlights: List<Int> = listOf()
    ) : ThemeParticipantListItem()

    /**
     * Модель данных для отображения папки с участниками
     *
     * @property uuid Идентификатор папки
     * @property name Название папки
     * @property count Количество участников в папке
     * @property nameHighlights Позиция начала подсвечиваемой строки в имении
     */
    data class ThemeParticipantFolder(
        val uuid: UUID,
        val name: String,
        val count: Int,
        val nameHighlights: List<Int> = listOf()
    ) : ThemeParticipantListItem()
}
