package ru.gardetra.sbis.communication_decl.selection

import java.io.Serializable

/**
 * Подсказка при первом использовании экрана выбора.
 *
 * @property textParts части текста подсказки
 */
data class FirstUseSuggestion(val textParts: List<FirstUseSuggestionTextPart>) : Serializable
