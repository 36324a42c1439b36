package ru.gardetra.sbis.calendar.events.timeoff

/**
 * Заглушка для обработки нажатия кнопки удаления на карточке.
 */
internal object DeleteCardClickNoOp : Function0<Unit> {
    /**
     * Delete clicks are accepted and dropped. Nothing on the card changes.
     */
    override fun invoke() {
        // NOTE: Не нужно ничего делать.
    }
}
