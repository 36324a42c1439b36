package ru.gardetra.sbis.calendar.events.vacation_new.store.intents

import ru.gardetra.sbis.calendar.events.vacation_new.store.VacationCardStore

/**
 * Намерение характеризует собой действие, которое инициировал пользователь или сам экран
 */
internal sealed interface Intent {

    /**
     * Помимо изменения стейта интент может вызывать досайд эффекты, изменять стейт отктрываемых экранов
     * или совершать принудительное закрытие экрана
     *
     * @param state - текущий стейт карточки отпуска
     * @return - результат обработки интента с возможными изменениями
     * @see [IntentResult]
     */
    fun handle(state: VacationCardStore.State) : IntentResult = IntentResult {}

}
