package ru.gardetra.sbis.calendar.events.business_trip.screens.bt_expense_reports.data

import android.os.Parcelable

import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.docflow.generated.DocState

/**
 * Данные для модели элемента командировки
 */
sealed interface BusinessTripExpenseReportItemData : Parcelable {

    /**
     * Данные участника командировки
     *
     * @property personData данные участника
     * @property name компания
     * @property sum сумма
     */
    @Parcelize
    data class Person(
        val personData: PersonData,
        val name: String,
        val sum: Double?,
    ) : BusinessTripExpenseReportItemData

    /**
     * Данные отчета по командировке
     *
     * @property title заголовок
     * @property subtitle дополнительный текст
     * @property sum сумма
     * @property docUuid идентификатор документа
     * @property docType тип документа (согласовать, подписать)
     * @property docState состояние документа (в работе, согласован)
     */
    @Parcelize
    data class Report(
        val title: String,
        val subtitle: String,
        val sum: Double,
        val docUuid: UUID,
        val docType: String,
        val docState: DocState?,
    ) : BusinessTripExpenseReportItemData
}
