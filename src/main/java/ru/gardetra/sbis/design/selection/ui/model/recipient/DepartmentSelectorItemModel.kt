package ru.gardetra.sbis.design.selection.ui.model.recipient

/**
 * Модель подразделения в списке выбора получателей.
 *
 * @property headName Имя руководителя подразделения.
 * @property employeesCount Количество сотрудников подразделения.
 */
interface DepartmentSelectorItemModel : RecipientSelectorItemModel {
    val headName: String
    val employeesCount: Int
}
