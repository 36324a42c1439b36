package ru.gardetra.sbis.communication_decl.selection.recipient.data

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Выбранное подразделение.
 *
 * @property uuid идентификатор подразделения
 * @property name название
 * @property chief руководитель
 * @property chiefPhotoId идентификатор фото руководителя
 * @property employeeCount число сотрудников
 */
@Parcelize
data class RecipientDepartment(
    val uuid: UUID,
    val name: String,
    val chief: String?,
    val chiefPhotoId: String?,
    val employeeCount: Int
) : Parcelable
