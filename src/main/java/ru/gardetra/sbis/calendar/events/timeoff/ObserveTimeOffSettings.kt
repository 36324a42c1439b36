package ru.gardetra.sbis.calendar.events.timeoff

import ru.gardetra.sbis.calendar.eventcards.base.EventCardModel

/**
 * Получение настроечных параметров.
 *
 * @param host вью модель вышестоящей карточки.
 */
internal suspend fun TimeOffViewModel.collectTimeOffSettings(host: EventCardModel) {
    // Suspends for the whole flow; each emission replaces the rules and reapplies the settings.
    host.interactor.timeOffCommandWrapper.getTimeOffSettings(host.personUUID).collect {
        settingsRules = it
        updateTimeOffSettings()
    }
}
