/*
 * Enumerates the supported document kinds. Each pairs the raw docType string that
 * MyDocsCreateModel.type matches against, a string resource for the displayed label, and an icon.
 * NOT_SUPPORTED_TYPE is the result for any unmatched docType, and the presenter filters such
 * entries out of the menu.
 */
package ru.gardetra.sbis.my_documents.feature.docs_list.presentation.menu_add_doc

import androidx.annotation.StringRes
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.my_documents.R

enum class CreateDocType(val text: String, @StringRes val localizedText: Int, val icon: SbisMobileIcon.Icon?) {
    VACATION("Отпуск", R.string.my_documents_create_fact_vacation_string,
        SbisMobileIcon.Icon.smi_VacationNull),
    TIME_OFF("Отгул", R.string.my_documents_create_time_off, SbisMobileIcon.Icon.smi_cactus),
    SICK_LEAVE("Allowance", R.string.my_documents_create_sick_leave_string,
        SbisMobileIcon.Icon.smi_thermometer),
    BUSINESS_TRIP("BusinessTrip", R.string.my_documents_create_business_trip,
        SbisMobileIcon.Icon.smi_airplane),
    APPLICATION("StaffStatements", R.string.my_documents_create_application,
        SbisMobileIcon.Icon.smi_Doc22),
    NOT_SUPPORTED_TYPE("NOT_SUPPORTED_TYPE", R.string.my_documents_empty_string, SbisMobileIcon.Icon.smi_crossBlack)
}
