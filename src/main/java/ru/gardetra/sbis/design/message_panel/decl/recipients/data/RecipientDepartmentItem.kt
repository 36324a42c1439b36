package ru.gardetra.sbis.design.message_panel.decl.recipients.data

import ru.gardetra.sbis.persons.IContactVM
import java.util.UUID

/**
 * Модель для представления в списке получателей отдела с текущим кол-во сотрудников в отделе.
 *
 * @property uuid Идентификатор для Recycler, должен быть стабилен и уникален.
 * @property name Имя отдела, для отображения.
 * @property personModels Список моделей сотрудников из отдела, для расчета кол-во аватаров и размера.
 */
data class RecipientDepartmentItem(
    override val uuid: UUID,
    val name: String,
    val personModels: List<IContactVM>
) : RecipientItem
