package ru.gardetra.sbis.calendar.data

import android.text.Spannable
import java.util.UUID

/**
 * Дочерний компонент Модель для результатов поиска сотрудников в диалоге Выбор сотрудника
 *
 * @property uuid Идентификатор сотрудника.
 * @property searchedFolder Отдел, содержащий найденного сотрудника.
 * @property breadCrumbs Хлебные крошки пути к найденному сотруднику.
 */
class DepartmentPathModel(
    override var uuid: UUID?,
    val searchedFolder: DepartmentModel,
    val breadCrumbs: Spannable
) : DepartmentItem
