/*
 * Describes one civil-contract entry in the mixed list of documents, holding its identifier, start
 * and optional end date and an optional sum. It renders as a gray text cell with a 14 size font
 * and a start padding of 8. Clicking it opens the document through the handler by its uuid as a
 * civil contract. The sum is formatted only when the cell text is requested, through
 * decorateNumber, which receives a Context at that moment. Callers may pass their own formatter in
 * place of the default NumberDecorator.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.cadres.models

import android.content.Context
import android.text.Spannable
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.cadres_documents.R
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.CadresDocumentActionsHandler
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.additional.appendSpace
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.CellConfig
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.SbisTextCell
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.design.decorators.NumberDecorator
import ru.gardetra.sbis.design.decorators.number.AbbreviationType
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.personal_documents_decl.PersonalDocumentType

/**
 * Класс для хранения информации о дочернем или родительском документе для микс-списка документов.
 *
 * @property uuid идентификатор нового документа в списке.
 * @property startDate дата начала действия документа.
 * @property endDate дата окончания действия документа.
 * @property sum сумма, размер оплаты.
 */
data class ParentDocInfo(
    private val uuid: UUID,
    private val startDate: Date,
    private val endDate: Date?,
    private val sum: Double?,
    private val decorateNumber: (Context) -> Spannable = {
        NumberDecorator(
            it,
            sum
        ).apply {
            // The decorator is configured before formattedValue is read, so the long abbreviation
            // setting applies to the returned text.
            configure {
                abbreviationType = AbbreviationType.LONG
            }
        }.formattedValue
    }
) {

    /** Получить действие при клике на документ. */
    fun getClickAction(handler: CadresDocumentActionsHandler): () -> Unit =
        { handler.openDocument(uuid, PersonalDocumentType.CIVIL_CONTRACT) }

    /** Преобразовать в ячейку. */
    internal fun toCell(): SbisTextCell = SbisTextCell(
        text = object : SbisString {
            // The text is rebuilt on every call with the given context, so the label and the
            // number formatting come from that context's resources.
            override fun getCharSequence(context: Context): CharSequence = StringBuilder().apply {
                append(context.getString(R.string.my_documents_detail_civil_contract))
                appendSpace()
                append(DateFormatUtils.format(startDate, DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR))
                appendSpace()
                // The end date is appended only when it is set and the formatter returns a value;
                // otherwise nothing is added here.
                endDate?.let { date -> DateFormatUtils.format(date, DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR)?.let { append(it) } }
                // A custom decorateNumber is also skipped when sum is null, so it is never asked
                // to format a missing sum.
                if (sum != null) {
                    // The comma and space are written only together with a non-null formatted sum,
                    // so the text never ends with a dangling separator.
                    decorateNumber(context)?.let {
                        append(",")
                        appendSpace()
                        append(it)
                    }
                }
            }
        },
        textColor = SbisColor.Attr(CellConfig.TEXT_COLOR_GRAY),
        textSize = SbisDimen.Attr(CellConfig.TEXT_SIZE_14),
        padding = Padding(
            start = Padding.PADDING_8
        )
    )
}
