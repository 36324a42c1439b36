package ru.gardetra.sbis.tasks.registry.variation.list.cell

import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.single_line.v2.DocSingleLineKey

/** Ключ названия вехи задачи. */
object MilestoneDocSingleLineKey : DocSingleLineKey
