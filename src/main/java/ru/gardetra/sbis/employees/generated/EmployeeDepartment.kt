package ru.gardetra.sbis.employees.generated

import android.os.Parcelable

import androidx.annotation.Keep

import java.util.UUID

import kotlinx.parcelize.Parcelize

/**
 * Подразделение.
 */
@Keep
@Parcelize
data class EmployeeDepartment(
	/**
	 * @property id Идентификатор подразделения.
	 */
	@Keep
	var id: UUID,
	/**
	 * @property name Наименование подразделения.
	 */
	@Keep
	var name: String = "",
	/**
	 * @property faceId Номер роли осязаемого лица (FaceKind), представляемого подразделением.
	 */
	@Keep
	var faceId: Long = 0L,
	/**
	 * @property parent Идентификатор родительского подразделения.
	 */
	@Keep
	var parent: UUID? = null,
	/**
	 * @property chiefName Имя руководителя подразделения.
	 */
	@Keep
	var chiefName: String? = null,
	/**
	 * @property chiefPhotoId Идентификатор фото руководителя подразделения.
	 */
	@Keep
	var chiefPhotoId: String? = null,
	/**
	 * @property employeeCount Количество сотрудников в подразделении.
	 */
	@Keep
	var employeeCount: Int? = null,
	/**
	 * @property hasSubfolders Признак наличия подпапок в подразделении.
	 */
	@Keep
	var hasSubfolders: Boolean = false
) : Parcelable
