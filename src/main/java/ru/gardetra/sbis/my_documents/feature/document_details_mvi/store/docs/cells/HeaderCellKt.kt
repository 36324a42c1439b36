package ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.cells

import java.util.Date
import ru.gardetra.sbis.my_documents.feature.document_details.data.utils.getOnlyDate
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.HeaderCell
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.Padding

/**
 * Билдер для создания HeaderCell модели
 * @constructor
 * @param title - наименование документа
 * @param registrationNumber - номер документа
 * @param dateDocument - дата документа
 * @param padding - "кастомные" отступы, если нужны
 */
internal fun headerCell(
    title: CharSequence,
    registrationNumber: CharSequence,
    dateDocument: Date,
    padding: Padding = Padding()
): HeaderCell = HeaderCell(
    title = title,
    registrationNumber = "№$registrationNumber",
    registrationDate = dateDocument.getOnlyDate(),
    padding = padding
)
