package ru.gardetra.sbis.calendar.events.vacation.view.additional_days.ui

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.mvi_extension.router.Router

/**
 * The Router (UI) is responsible for performing navigation actions such as opening new screens
 */
internal interface AdditionalDaysRouter : Router<Fragment> {

    /**
     * Закрытие карточки с передачей выбранных идентификаторов
     */
    fun onCloseCard(ids: List<Long>?)
}
