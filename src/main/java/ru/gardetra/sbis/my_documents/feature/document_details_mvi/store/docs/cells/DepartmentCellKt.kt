/*
 * Builds a DepartmentCell holding both the full department name and a shortened form that
 * getShortNameDepartment fits to a pixel width. The width is the screen width minus the horizontal
 * padding on each side, minus extra room when the salary is shown.
 */
package ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.cells

import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.profile.R as ProfileR
import ru.gardetra.sbis.design.utils.getDimenPx
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.DepartmentCell
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.Padding
import ru.gardetra.sbis.my_documents_ui_resources.R as MyDocumentsUiR

/**
 * Билдер для создания DepartmentCell модели
 * @constructor
 * @param department - наименование отдела
 * @param isSalaryVisible - видно ли зарплату
 * @param padding - "кастомные" отступы, если нужны
 */
internal fun departmentCell(
    provider: ResourceProvider,
    department: String,
    isSalaryVisible: Boolean,
    padding: Padding = Padding()
): DepartmentCell {
    // Если атрибут темы недоступен, берется отступ из ресурсов модуля
    val horizontalPadding = runCatching {
        provider.mContext.getDimenPx(R.attr.offset_m)
    }.getOrElse {
        provider.getDimensionPixelSize(MyDocumentsUiR.dimen.my_documents_dimen_medium_plus_12dp)
    }
    // When the salary is visible, this reserves space for the very large photo plus one more
    // padding gap; otherwise nothing is reserved.
    val joinSize = if (isSalaryVisible) provider.getDimensionPixelSize(ProfileR.dimen.design_profile_sbis_person_view_photo_very_large_size) + horizontalPadding else 0
    // For example, a 1080 px screen with 36 px padding and a 120 px photo gives 1080 - 72 - 156 =
    // 852 px.
    val width = provider.getDisplayMetrics().widthPixels - horizontalPadding * 2 - joinSize
    // The full name is kept next to the shortened one, which is computed for the width above.
    return DepartmentCell(
        department = department,
        shortDepartment = getShortNameDepartment(
            provider = provider,
            department = department,
            width = width.toFloat()
        ),
        padding = padding
    )
}
