package ru.gardetra.sbis.calendar.ui.calendar.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import ru.gardetra.sbis.calendar.data.OpeningViewType
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.generated.ViewType

/**
 * ViewModel для сохранения данных, которые не были переданы на UI до завершения презентера.
 */
class CalendarMainViewModel : ViewModel() {

    /**
     * Список вариантов создания событий.
     */
    val eventCreationVariants = MutableLiveData<List<EventType>>()

    /**
     * Информация о текущем отображаемом типе вью.
     */
    val selectedViewType = MutableLiveData<ViewType>()

    /**
     * Информация о типе вью для пунктов нижней навигации, при клике на которые открываются отдельные экраны.
     */
    val openingViewTypeForScreens = MutableLiveData<OpeningViewType>()

    /**
     * Информация, о доступности функции учета рабочего времени.
     */
    val isActivityTrackingAvailable = MutableLiveData(false)

    /**
     * No initial value, unlike isActivityTrackingAvailable, so observers receive nothing until the
     * first write.
     */
    val loadingProgress = MutableLiveData<Boolean>()

    /**
     * Also unset at creation; reading value before the first write gives null.
     */
    val isOnMainScreen = MutableLiveData<Boolean>()
}
