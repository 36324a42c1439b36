package ru.gardetra.sbis.calendar.events.vacation_new.store

import ru.gardetra.sbis.calendar.events.vacation_new.store.intents.Intent

/**
 * Класс, содержащий функции для взаимодействия со Store
 * @param intentCallback callback для передачи событий в Store
 * @param messageCallback callback для обновления состояния Store
 * @param labelCallback callback для оповещения UI о событии
 */
internal class StoreCallbacks(
    private val intentCallback: (Intent) -> Unit,
    private val messageCallback: (Message) -> Unit,
    private val labelCallback: (VacationCardStore.Label) -> Unit,
) {

    /**
     * Передача события в Store
     */
    infix fun intent(block: () -> Intent) = intentCallback(block())

    /**
     * Оповещение UI о событии
     */
    infix fun label(block: () -> VacationCardStore.Label) = labelCallback(block())

    /**
     * Обновление состояния Store
     */
    infix fun message(block: () -> Message) = messageCallback(block())
}
