/*
 * Holds one business-trip participant's expense report as a Parcelable value, built from a report
 * view DTO and later turned into a request to open that report's document; the open request reads
 * only the fields captured at construction.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.bt_expense_reports.data

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.calendar.events.business_trip.data.BtParticipantDtoUi
import ru.gardetra.sbis.calendar_decl.calendar.ExpenseReportCustomArgs
import ru.gardetra.sbis.docflow.generated.DocState
import ru.gardetra.sbis.edo_decl.doc_opener.OpenDocByModelRequest
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DefaultDocModel
import ru.gardetra.sbis.wtm_doc.generated.ExpenseReportViewDto

/**
 * Данные авансового отчёта участника командировки.
 */
@Parcelize
data class BusinessTripReportData(
    val person: BtParticipantDtoUi,
    val title: String,
    val subtitle: String,
    val sum: Double,
    val docUuid: UUID,
    val docType: String,
    val docState: DocState?,
    val isDraftInCloud: Boolean?
) : Parcelable {

    /**
     * Missing nested values fall back instead of failing: a null sum becomes 0.0 and a missing
     * document type becomes an empty string, while document state and the cloud-draft flag stay
     * null.
     */
    constructor(person: BtParticipantDtoUi, report: ExpenseReportViewDto) : this(
        person = person,
        title = report.title,
        subtitle = report.comment,
        sum = report.sum?.toDouble() ?: 0.0,
        docUuid = report.docUuid,
        docType = report.rpDocument?.doc?.type ?: "",
        docState = report.rpDocument?.doc?.docState,
        isDraftInCloud = report.rpDocument?.doc?.isDraftInCloud
    )

    /**
     * A null isDraftInCloud is sent as false; with a null URL and empty title, only docUuid,
     * docType and that flag carry report data.
     */
    fun createDocOpenRequest(): OpenDocByModelRequest =
        OpenDocByModelRequest(
            DefaultDocModel(
                docUuid = docUuid,
                docType = docType,
                docUrl = null,
                docTitle = "",
                customArgs = ExpenseReportCustomArgs(isDraftInCloud ?: false)
            )
        )
}
