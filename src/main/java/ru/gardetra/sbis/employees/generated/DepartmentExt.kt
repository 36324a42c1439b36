package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

import java.util.UUID

/**
 * Only uuid is required. partner and faceId, documented as mandatory at top level, are not checked
 * here. Fields are vars used by equals and hashCode, so mutating one breaks lookups in hash
 * collections that hold the instance.
 */
@Keep
data class DepartmentExt(
	/**
	 * @property uuid Номер подразделения.
	 */
	@Keep
	var uuid: UUID,
	/**
	 * @property name Наименование подразделения.
	 */
	@Keep
	var name: String = "",
	/**
	 * @property employeeCount Количество сотрудников в подразделении.
	 */
	@Keep
	var employeeCount: Int? = null,
	/**
	 * @property type Тип подразделения.
	 */
	@Keep
	var type: DepartmentType? = null,
	/**
	 * @property parent Идентификатор родительского подразделения.
	 */
	@Keep
	var parent: UUID? = null,
	/**
	 * @property partner Идентификатор юр лица, которому принадлежит подразделение. Обязательно для элементов верхнего уровня.
	 */
	@Keep
	var partner: Long? = null,
	/**
	 * @property faceId Номер роли осязаемого лица (FaceKind). Обязательно Для элементов верхнего уровня.
	 */
	@Keep
	var faceId: Long = 0L,
	/**
	 * @property chiefId Идентификатор руководителя подразделения.
	 */
	@Keep
	var chiefId: UUID? = null,
	/**
	 * @property chiefName имя руководителя подразделения.
	 */
	@Keep
	var chiefName: String? = null
)
