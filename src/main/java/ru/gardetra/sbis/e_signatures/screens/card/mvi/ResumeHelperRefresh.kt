package ru.gardetra.sbis.e_signatures.screens.card.mvi

/**
 * Хелпер обновляющий данные карточки и отправляющий событие общего обновления.
 *
 * @property executor - Исполнитель MVI.
 */
internal class ResumeHelperRefresh(
    private val executor: CardExecutor
) : () -> Unit {

    /**
     * Order is fixed: refresh first, then the common update event.
     */
    override fun invoke() {
        executor.refresh()
        executor.sendCommonUpdateEvent()
    }
}
