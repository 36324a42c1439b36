package ru.gardetra.sbis.profile_service.models.employee

import java.util.Date
import java.util.UUID

/**
 * Модель сотрудника.
 */
data class Employee (
    /**
     * Уникальный id сотрудника (учетная запись).
     */
    val id: UUID?,
    /**
     * Имя сотрудника.
     */
    val name: String,
    /**
     * Фамилия сотрудника.
     */
    val surname: String,
    /**
     * Отчество сотрудника.
     */
    val patronymic: String,
    /**
     * Предыдущая фамилия сотрудника.
     */
    val previousSurname: String,
    /**
     * Уникальный id.
     */
    val parent: UUID?,
    /**
     * Является ли сотрудник подразделением.
     */
    val isParent: Boolean,
    /**
     * Уникальный id лица сотрудника.
     */
    val faceId: Long,
    /**
     * Уникальный id персоны сотрудника.
     */
    val partner: Long,
    /**
     * Является ли сотрудник руководителем.
     */
    val isChief: Boolean,
    /**
     * Уникальный id руководителя.
     */
    val chiefId: UUID?,
    /**
     * Имя руководителя.
     */
    val chiefName: String?,
    /**
     * Имя подразделения или должность.
     */
    val positionName: String,
    /**
     * Признак испытательного срока сотрудника.
     */
    val probation: Boolean,
    /**
     * Количество сотрудников.
     * В случае, елси сотрудник не является подразделением, то поле обалдает значением null.
     */
    val employeeCount: Int?,
    /**
     * Дата начала работы.
     */
    val hireDate: Date?,
    /**
     * Дата дата окончания работы.
     */
    val dismissalDate: Date?,
    /**
     * Уникальный id профиля сотрудника.
     */
    val profileUUID: UUID?,
    /**
     * Порядковый номер.
     */
    val indexNumber: Long,
    /**
     * Если тип такой же как и правильный id - позиция не сотрудник а отдел
     */
    val divisionType: Int,
    /**
     * photoId для отображения перса в кабинете редактирования профиля
     */
    val photoId: String?

)
