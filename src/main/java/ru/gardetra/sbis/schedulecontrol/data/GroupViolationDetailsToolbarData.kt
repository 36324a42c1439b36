package ru.gardetra.sbis.schedulecontrol.data

import ru.gardetra.sbis.design.profile_decl.person.PhotoData

/**
 * Данные для шапки страницы события.
 *
 * @property viewData вью сотрудников
 * @property participantNames имена сотрудников
 * @property hiddenRecipientsCount количество скрытых получателей
 */
internal data class GroupViolationDetailsToolbarData(
    val viewData: List<PhotoData>?,
    val participantNames: List<String>?,
    val hiddenRecipientsCount: Int
)
