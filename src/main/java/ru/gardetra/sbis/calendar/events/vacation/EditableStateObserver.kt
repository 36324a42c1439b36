package ru.gardetra.sbis.calendar.events.vacation

import androidx.lifecycle.MediatorLiveData

/**
    * [Function1], объединяющий полученное значение с признаком доступности редактирования карточки.
    */
internal class EditableStateObserver(
        private val liveData: MediatorLiveData<Boolean>,
        private val fragment: VacationCardFragment
) : Function1<Boolean, Unit> by ({
    /**
     * Elvis binds tighter than &&, so an unset editable state counts as false and blocks editing.
     */
    liveData.value = it && fragment.eventCardViewModel.isEditable().value ?: false
})
