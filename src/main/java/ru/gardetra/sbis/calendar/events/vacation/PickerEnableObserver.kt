package ru.gardetra.sbis.calendar.events.vacation

import androidx.lifecycle.MediatorLiveData

/**
    * [Function1], объединяющий полученное значение с признаком доступности выбора периода.
    */
internal class PickerEnableObserver(
        private val liveData: MediatorLiveData<Boolean>,
        private val fragment: VacationCardFragment
) : Function1<Boolean, Unit> by ({
    /**
     * Elvis binds tighter than &&, so an unset picker state counts as false and disables
     * selection.
     */
    liveData.value = it && fragment.eventCardViewModel.pickerEnable.value ?: false
})
