/*
 * Department model whose subtitle is the head's name, or null when that name is empty, e.g. ""
 * gives null.
 */
package ru.gardetra.sbis.design.selection.ui.model.recipient

/**
 * Реализация [DepartmentSelectorItemModel] по умолчанию: подзаголовком служит имя руководителя.
 */
data class DefaultDepartmentSelectorItemModel(
    override val id: String,
    override val title: String,
    override val headName: String,
    override val employeesCount: Int
) : DefaultRecipientSelectorItemModel(), DepartmentSelectorItemModel {
    override val subtitle: String?
        get() = headName.ifEmpty { null }
}
