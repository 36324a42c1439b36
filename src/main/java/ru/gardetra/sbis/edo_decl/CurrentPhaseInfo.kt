package ru.gardetra.sbis.edo_decl

/**
 * Сведения о текущей фазе документа.
 *
 * @property title название фазы
 * @property hasPassages из фазы есть переходы
 */
data class CurrentPhaseInfo(
    val title: String,
    val hasPassages: Boolean
)
