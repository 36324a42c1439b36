package ru.gardetra.sbis.employee.employees_registry.data.model

import android.text.Spannable
import java.util.UUID
import ru.gardetra.sbis.employee.employees_registry.data.model.base.Identifiable
import ru.gardetra.sbis.employee.employees_registry.data.model.folder.EmployeeFolderModel

/**
 * Отображает хлебную крошку для заданной папки
 */
data class EmployeePathModel(
    override val uuid: UUID,
    val searchedFolder: EmployeeFolderModel,
    val breadCrumbs: Spannable
) : Identifiable
