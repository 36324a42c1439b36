package ru.gardetra.sbis.calendar.events.timeoff

import ru.gardetra.sbis.calendar.eventcards.base.view.EventSubtypeItem

/**
 * Класс с логикой обработки нажатия на подтип заявления.
 *
 * @property fragment [TimeOffCardFragment], на котором выбирают подтип.
 */
private class SubtypeClickHandler(
    private val fragment: TimeOffCardFragment
) : (EventSubtypeItem) -> Unit {

    override fun invoke(subType: EventSubtypeItem) {
        // Only the subtype id reaches the view model. The other item fields are not passed.
        fragment.eventCardViewModel.onSubtypeSelected(subType.id)
    }
}
