package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui

import ru.gardetra.sbis.calendar.generated.VacationInfoDto

/**
 * События вью-модели
 */
sealed class VacationListEvent {
    /**
     * Применить выбранных сотрудников
     *
     * @param selected Список выбранных сотрудников
     */
    data class Accept(val selected: List<VacationInfoDto>) : VacationListEvent()

    /**
     * Показать диалог с выбранными пользователями
     */
    internal object Decline : VacationListEvent()

    /**
     * Закрыть фрагмент выбора сотрудников
     */
    internal object Cancel : VacationListEvent()
}
