package ru.gardetra.sbis.calendar.eventcards.base.view

import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

/**
 * Делегат отображения диалога для выбора типа/подтипа события.
 */
interface CalendarEventSubtypeDelegate {

    /**
     * Показать меню для выбора типа/подтипа события.
     * @param subtypeItems Единственная модель данных для элементов меню.
     * @param dialogAnchorView Вью, к которой привязывается меню
     * @param boundsView Вью, ограничивающая положение меню по горизонтали
     * @param container Кастомный контейнер, на который можно показать меню
     * @param handler Обработчик выбора элементов меню
     */
    fun Fragment.showSubtypeSelectionDialog(
        subtypeItems: List<EventSubtypeItem>,
        dialogAnchorView: View,
        boundsView: View,
        container: ViewGroup,
        handler: (EventSubtypeItem) -> Unit
    )
}
