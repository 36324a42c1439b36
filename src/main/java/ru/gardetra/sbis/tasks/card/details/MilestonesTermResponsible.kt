package ru.gardetra.sbis.tasks.card.details

import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.tasks.card.PriorityInfo

/**
 * Модель для отображения этапов, приоритета, срока и исполнителя задачи
 *
 * @property formattedMilestones Отформатированный текст этапа
 * @property priorityInfo Информация о приоритете
 * @property formattedTerm Отформатированное значение предполагаемого срока
 * @property responsibleData Данные об исполнителе
 * @property responsibleText Отформатированная ФИО исполнителя
 */
internal class MilestonesTermResponsible(
    val formattedMilestones: String,
    val priorityInfo: PriorityInfo,
    val formattedTerm: String,
    val responsibleData: PhotoData?,
    val responsibleText: String
)
