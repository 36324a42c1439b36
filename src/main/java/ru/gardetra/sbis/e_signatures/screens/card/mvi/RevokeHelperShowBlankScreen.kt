package ru.gardetra.sbis.e_signatures.screens.card.mvi

import ru.gardetra.sbis.e_signatures.screens.blank.presentation.BlankConfig

/**
 * Хелпер открывающий экран бланка.
 *
 * @property executor - Исполнитель MVI.
 */
internal class RevokeHelperShowBlankScreen(
    private val executor: CardExecutor
) : (BlankConfig) -> Unit {

    /**
     * Only publishes a label. Opening the screen is left to whoever consumes
     * CardLabel.ShowBlankScreen.
     */
    override fun invoke(config: BlankConfig) = executor.publish(CardLabel.ShowBlankScreen(config))
}
