package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.date

import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModelRpDoc

/**
 * Параметры элемента даты.
 *
 * @property currentYearFormat Формат даты для текущего года.
 * @property otherYearFormat Формат даты для других лет.
 * @property dateProvider Предоставляет дату документа для формирования строки.
 * @property dateColorProvider Предоставляет цвет даты.
 * @property dateTextTransformer Используется для трансформации текста, полученного из [DocRegistryDateView].
 */
data class DocRegistryCellDateArgs<Model: DocRegistryCellModelRpDoc>(
    val currentYearFormat: DateFormatTemplate,
    val otherYearFormat: DateFormatTemplate,
    val dateProvider: DocRegistryCellDateProvider<Model> = DocRegistryCellDateProvider { it.rpDocument.doc.date },
    val dateColorProvider: DocRegistryCellDateColorProvider<Model> = DocRegistryCellDateColorProvider { null },
    val dateTextTransformer: (String) -> String = { it }
)
