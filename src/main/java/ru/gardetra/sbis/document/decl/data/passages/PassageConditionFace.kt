package ru.gardetra.sbis.document.decl.data.passages

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * ФЛ, привязанное к условиям.
 *
 * @property cloudId идентификатор карточки ФЛ.
 * @property name имя ФЛ-исполнителя.
 * @property hierarchyDepartment иерархия подразделений справочника ФЛ.
 * @property departmentList список всех подразделений из [hierarchyDepartment].
 */
@Parcelize
data class PassageConditionFace(
    val cloudId: Long,
    val name: String?,
    val hierarchyDepartment: String?,
    val departmentList: List<Long>
) : Parcelable
