package ru.gardetra.sbis.calendar.calendar_schedule_month_year.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.subjects.BehaviorSubject
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.data.WorkingSchedule

/**
 * Базовый вью-модел для вью списка, который будет показывать события за период.
 */
open class BaseScheduleViewModel : ViewModel() {

    /**
     * Список событий.
     */
    val scheduleList: BehaviorSubject<ScheduleList> = BehaviorSubject.create()

    /**
     * Логика для отображения изображения-заглушки при пустой выдаче и соответствующей надписи.
     */
    val stubEmptyVisible: MutableLiveData<Int> = MutableLiveData<Int>()

    /**
     * Текущий график и напашена ли форма
     */
    var currentUserShift: Pair<Boolean, WorkingSchedule?>? = null

    /**
     * Прогресс-бар показываем лишь при пустой выдаче и первоначальной загрузке.
     */
    val listShowProgress: MutableLiveData<Boolean> = MutableLiveData(false)
}
