package ru.gardetra.sbis.edo_decl.passage

import java.util.UUID

/**
 * Прохождение документа.
 *
 * @property title наименование прохождения.
 */
data class Passage(val id: UUID, val title: String)
