package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Данные сотрудника, в маршрудном листе (блок сведений об руководителе)
 * @property fullName ФИО сотрудника
 * @property faceCloudId CloudId Лица
 * @property photoId аватар сотрудника
 * @property department Наименование подразделения
 * @property departmentCloudId CloudId подразделения
 */
@Parcelize
data class RpMainInfoEmployee(
        val fullName: String,
        val faceCloudId: Long,
        val photoId: String?,
        val department: String?,
        val departmentCloudId: Long?
) : Parcelable
