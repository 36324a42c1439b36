package ru.gardetra.sbis.employee_common.data

/**
 * Упаковает идентификатор профиля сотрудника в класс.
 *
 * @property id идентификатор профиля сотрудника.
 */
@JvmInline
value class EmployeeId(val id: Long)
