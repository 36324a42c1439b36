package ru.gardetra.sbis.schedulecontrol.data

import ru.gardetra.sbis.design.profile_decl.person.PhotoData

/**
 * Данные для шапки страницы события одного сотрудника.
 *
 * @property viewData вью сотрудников
 * @property participantName имя сотрудника
 * @property subtitle подзаголовок
 */
internal data class SingleViolationDetailsToolbarData(
    val viewData: List<PhotoData>?,
    val participantName: String?,
    val subtitle: String?
)
