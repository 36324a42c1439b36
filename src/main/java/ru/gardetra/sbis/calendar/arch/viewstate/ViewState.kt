package ru.gardetra.sbis.calendar.arch.viewstate

/**
 * Интерфейс описывает state отображения данного
 */
interface ViewState<Event> {

    /**
     * Потребление event. Должен вернут новый State.
     * @param event - итем события к которому отображение должно быть привидено
     * @return - новый state. Можно использовать этот же State только изменив установив изменения из event. но не давать не какого эффекта
     */
    fun consume(event: Event): ViewState<Event>
}
