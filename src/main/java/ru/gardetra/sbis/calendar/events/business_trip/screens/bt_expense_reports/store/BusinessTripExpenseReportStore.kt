package ru.gardetra.sbis.calendar.events.business_trip.screens.bt_expense_reports.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.calendar.events.business_trip.screens.bt_expense_reports.data.BusinessTripReportData
import ru.gardetra.sbis.edo_decl.doc_opener.OpenDocRequest
import java.util.UUID

/**
 * Хранилище для информационного блока экрана со списком отчетом на компенсацию командировочных расходов.
 */
internal interface BusinessTripExpenseReportStore :
    Store<BusinessTripExpenseReportStore.Intent, BusinessTripExpenseReportStore.State, BusinessTripExpenseReportStore.Label> {

    /**
     * Интенты данного MVI-контракта.
     */
    sealed interface Intent {

        /**
         * Интент открытия документа [expenseReportUUID] на просмотр.
         * @property expenseReportUUID Идентификатор документа с отчетом по командировке.
         */
        data class ProcessOpenReport(val expenseReportUUID: UUID) : Intent
    }

    /**
     * Сайд-эффекты данного MVI-контракта.
     */
    sealed interface Label {

        /**
         * Сайд-эффект показа отчета расходов на командировку.
         * @property request Запрос на показ отчета, интенпретирующийся в загрузку и отображение документа [UUID].
         */
        data class ShowExpenseReportDetails(val request: OpenDocRequest) : Label
    }

    /**
     * Модель состояния MVI-контракта: список отчетов для показа.
     */
    @Parcelize
    class State(val expenseReports: List<BusinessTripReportData> = emptyList()) : Parcelable
}
