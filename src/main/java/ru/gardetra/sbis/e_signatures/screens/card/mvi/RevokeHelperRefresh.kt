package ru.gardetra.sbis.e_signatures.screens.card.mvi

/**
 * Хелпер обновляющий данные карточки после отзыва и отправляющий событие общего обновления.
 *
 * @property executor - Исполнитель MVI.
 */
internal class RevokeHelperRefresh(
    private val executor: CardExecutor
) : () -> Unit {

    /**
     * As for resume, refresh runs first, then the common update event.
     */
    override fun invoke() {
        executor.refresh()
        executor.sendCommonUpdateEvent()
    }
}
