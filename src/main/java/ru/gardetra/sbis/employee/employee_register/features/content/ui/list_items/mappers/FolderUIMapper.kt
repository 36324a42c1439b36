/*
 * Turns a domain Folder into an EmployeeFolderModel for display and decorates the folder name with
 * a dismissal note when a dismissal date is set. The date formatter and the localized label are
 * built once from the constructor context and reused for every folder.
 */
package ru.gardetra.sbis.employee.employee_register.features.content.ui.list_items.mappers

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.employee.employee_register.R
import ru.gardetra.sbis.employee.employee_register.features.content.di.EmployeesFragmentScope
import ru.gardetra.sbis.employee.employee_register.features.content.domain.models.Folder
import ru.gardetra.sbis.employee.employee_register.features.content.ui.list_items.folders.EmployeeFolderModel

/**
 * Маппер для преобразования отдельной папки с уровня сотрудников из [Folder] в EmployeeFolderModel
 */
@ExcludeFromCoverageGenerated
@EmployeesFragmentScope
internal class FolderUIMapper @Inject constructor(
    context: Context
) {
    /**
     * Uses the default locale at construction time, so a later change of locale does not affect
     * dates formatted by this instance.
     */
    private val dismissalDateFormat = SimpleDateFormat(
        DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR.template,
        Locale.getDefault()
    )

    private val dismissalString =
        context.getString(R.string.employee_register_item_employees_folder_dismissal)

    /**
     * For example, "Sales" with a dismissal date becomes "Sales (" + label + " " + formatted date
     * + ")", while "Sales" with a null date stays "Sales".
     */
    private fun decorateDepartmentName(name: String, dismissalDate: Date?): String {
        return if (dismissalDate != null) {
            "$name" + " ($dismissalString ${dismissalDateFormat.format(dismissalDate)})"
        } else {
            // The folder's employee count is narrowed with toInt() when the model is built.
            name
        }
    }

    /**
     * Маппит [Folder] на рендеринг в [EmployeeFolderModel]
     */
    fun mapEmployeeFolder(folder: Folder, parentUUID: UUID?): EmployeeFolderModel = EmployeeFolderModel(
        folder.uuid,
        parentUUID,
        decorateDepartmentName(folder.name, folder.dismissalDate),
        folder.chiefName,
        folder.employeesCount.toInt(),
        folder.highlight,
        folder.chiefName,
        folder.dismissalDate
    )
}
