/*
 * Lists the document kinds the add-document screen can offer. Each kind has the value it is
 * recognized by, a string resource for its label and an optional font icon. getTypeByValue maps an
 * incoming value to a kind, and anything unknown becomes NOT_SUPPORTED_TYPE. AddDocViewModel drops
 * that kind and uses the label and icon of the others.
 */
package ru.gardetra.sbis.my_documents.ui.add_doc

import androidx.annotation.StringRes
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.my_documents.R
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Enum типов создаваемых документов.
 * @property text значение, по которому определяется тип документа
 */
@ExcludeFromCoverageGenerated
enum class CreateDocType(val text: String, @StringRes val localizedText: Int, val icon: SabyFontIcon?) {
    VACATION("Отпуск", R.string.my_documents_create_fact_vacation_string, SabyIcon.Icon.vacationNull),
    TIME_OFF("Отгул", R.string.my_documents_create_time_off, SabyIcon.Icon.selfVacationNull),
    SICK_LEAVE("Allowance", R.string.my_documents_create_sick_leave_string, SabyIcon.Icon.sick),
    BUSINESS_TRIP("BusinessTrip", R.string.my_documents_create_business_trip, SabyIcon.Icon.airplane),
    EXPENSE_REPORT("АвансОтчет", R.string.my_documents_create_expense_report, SabyIcon.Icon.moneyPrice),
    OVERTIME("Переработка", R.string.my_documents_create_overtime, SabyIcon.Icon.exitMan),
    /**
     * AddDocViewModel shows applications that have a statementType with their own name and no
     * icon, instead of this entry's label and icon.
     */
    APPLICATION("StaffStatements", R.string.my_documents_create_application, SabyIcon.Icon.tFDocument),
    /**
     * Catch-all kind. AddDocViewModel filters it out, so its label and icon are not shown on that
     * screen.
     */
    NOT_SUPPORTED_TYPE("NOT_SUPPORTED_TYPE", R.string.my_documents_empty_string, SabyIcon.Icon.crossCircleFill),
    ;

    companion object {
        /**
         * Exact, case-sensitive match: "Отпуск" gives VACATION, but "отпуск" gives
         * NOT_SUPPORTED_TYPE. The value "NOT_SUPPORTED_TYPE" also reaches NOT_SUPPORTED_TYPE,
         * through the else branch.
         */
        fun getTypeByValue(text: String): CreateDocType {
            return when {
                text == VACATION.text -> VACATION
                text == TIME_OFF.text -> TIME_OFF
                text == SICK_LEAVE.text -> SICK_LEAVE
                text == BUSINESS_TRIP.text -> BUSINESS_TRIP
                text == APPLICATION.text -> APPLICATION
                text == EXPENSE_REPORT.text -> EXPENSE_REPORT
                text == OVERTIME.text -> OVERTIME
                else -> NOT_SUPPORTED_TYPE
            }
        }
    }
}
