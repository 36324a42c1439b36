package ru.gardetra.sbis.tasks.registry.variation.list.cell

import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.single_line.v2.DocSingleLineKey

/** Ключ названия для описания основного файла задачи. */
object ImageDescriptionDocSingleLineKey : DocSingleLineKey
