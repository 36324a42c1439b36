/*
 * Department entry for face selection that adapts its subtitle and employee count to the
 * selector's department properties.
 */
package ru.gardetra.sbis.edo.faces.selection.presentation.item

import ru.gardetra.sbis.design.selection.ui.model.recipient.DepartmentSelectorItemModel
import ru.gardetra.sbis.docface.generated.DocFace

/**
 * Модель участника-подразделения.
 *
 * @property employees число сотрудников подразделения
 */
class FaceDepartmentItemModel(
    override val face: DocFace,
    override val id: String,
    override val title: String,
    override val subtitle: String?,
    val employees: Int
) : FaceItemModel(), DepartmentSelectorItemModel {

    /**
     * A null subtitle becomes an empty head name rather than null.
     */
    override val headName: String
        get() = subtitle.orEmpty()

    override val employeesCount: Int
        get() = employees
}
