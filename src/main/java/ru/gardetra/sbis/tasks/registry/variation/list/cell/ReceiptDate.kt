package ru.gardetra.sbis.tasks.registry.variation.list.cell

import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.date.v2.DocDateKey

/** Ключ даты получения задачи. */
object ReceiptDate : DocDateKey
