package ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.interactor

import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResult

/**
 * Фильтр выбора получателей. Реагируем только на успешный выбор.
 */
internal object SuccessfulSelectionFilter : (RecipientSelectionResult) -> Boolean {

    /**
     * Results whose isSuccess is false are filtered out and get no reaction.
     */
    override fun invoke(result: RecipientSelectionResult) = result.isSuccess
}
