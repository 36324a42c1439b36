@file:JvmName("HeaderCellKt")

package ru.gardetra.sbis.cadres_documents.document_detail.ui.cells

import java.util.Date
import ru.gardetra.sbis.cadres_documents.document_detail.getOnlyDate

/**
 * Получить значение ячейки Header
 * @param company организация
 * @param docNumber номер документа
 * @param docDate дата создания документа
 */
fun headerCell(company: CharSequence, docNumber: CharSequence, docDate: Date, padding: Padding = Padding()) =
        HeaderCell(company, docNumber.toString(), docDate.getOnlyDate(), padding)
