/*
 * Declares the operations on a single expense report. Start calls (create with an optional
 * regulation id, or edit by document UUID) pair with commit or undo, and hasTransaction reports
 * whether one is open. Between those calls the report's title, items, company and RpDocument can
 * be changed. Report-level changes return ErActionResult and item-level ones return
 * EiActionResult. The Flow members expose asynchronous outcomes: completion, refreshed data, top
 * items, a refused company change and a face that is not hired.
 */
package ru.gardetra.sbis.calendar.expense_report.controller

import java.util.ArrayList
import java.util.UUID

import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.calendar.expense_report.data.ChangeCompanyModel
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow
import ru.gardetra.sbis.wtm_doc.generated.CompanyInfoParams
import ru.gardetra.sbis.wtm_doc.generated.EiActionResult
import ru.gardetra.sbis.wtm_doc.generated.ErActionResult
import ru.gardetra.sbis.wtm_doc.generated.ExpenseInfoDto
import ru.gardetra.sbis.wtm_doc.generated.ExpenseItemDto
import ru.gardetra.sbis.wtm_doc.generated.ExpenseReportController
import ru.gardetra.sbis.wtm_doc.generated.ExpenseReportDto
import ru.gardetra.sbis.wtm_doc.generated.ExpenseTypeDto
import ru.gardetra.sbis.wtm_doc.generated.QrCodeInfo

internal interface ExpenseReportRepository {

    fun commitTransactionComplete(): Flow<ErActionResult>

    fun startTransactionCreate(regulationId: UUID?): ErActionResult

    fun startTransactionEdit(docUuid: UUID): ErActionResult

    fun undoTransaction(): ErActionResult

    fun commitTransaction(): ErActionResult

    /**
     * Returns null when there is no report to give back; readComplete exposes a controller event,
     * not a Flow.
     */
    fun read(erUuid: UUID, isNeedSync: Boolean): ExpenseReportDto?

    fun readComplete(): ExpenseReportController.ReadCompleteEvent

    fun changeTitle(title: String): ErActionResult

    fun generateExpenseItem(expenseItemDto: ExpenseItemDto): EiActionResult

    /**
     * needSync defaults to false when callers omit it.
     */
    fun updateExpenseItem(
        expenseInfoDto: ExpenseInfoDto,
        needSync: Boolean = false
    ): ErActionResult

    fun dataRefreshed(): Flow<ExpenseReportDto>

    fun deleteExpenseItem(itemUuid: UUID, itemType: ExpenseTypeDto): ErActionResult

    fun getTopExpenseItemsComplete(): Flow<ArrayList<ExpenseItemDto>>

    fun addQrToExpenseItem(
        expenseInfoDto: ExpenseInfoDto,
        qrs: java.util.ArrayList<QrCodeInfo>
    ): EiActionResult

    fun changeRpDocument(rpDocument: RpDocument): ErActionResult

    fun canNotChangeCompany(): Flow<ChangeCompanyModel>

    /**
     * checkHired defaults to true when omitted.
     */
    fun changeCompany(companyInfo: CompanyInfoParams, checkHired: Boolean = true) : ErActionResult

    fun faceNotHired(): Flow<CompanyInfoParams>

    fun changeExpenseItem(expenseItemDto: ExpenseInfoDto): EiActionResult

    fun hasTransaction(): Boolean

    /**
     * The only suspend member, so it must be called from a coroutine; it may return null.
     */
    suspend fun getMobileDocflow(): MobileDocflow?
}
