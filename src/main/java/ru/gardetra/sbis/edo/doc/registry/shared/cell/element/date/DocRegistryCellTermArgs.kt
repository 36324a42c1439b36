package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.date

import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModelRpDoc

/**
 * Параметры элемента срока.
 *
 * @property currentYearFormat Формат даты для текущего года.
 * @property otherYearFormat Формат даты для других лет.
 * @property termProvider Предоставляет срок исполнения для формирования строки.
 */
data class DocRegistryCellTermArgs<Model: DocRegistryCellModelRpDoc>(
    val currentYearFormat: DateFormatTemplate,
    val otherYearFormat: DateFormatTemplate,
    val termProvider: DocRegistryCellDateProvider<Model> = DocRegistryCellDateProvider { it.rpDocument.doc.term }
)
