package ru.gardetra.sbis.calendar.events.lunch.data

import ru.gardetra.sbis.calendar.generated.EventDto

/**
 * Проверяет, что задан ежедневный повтор обеда или выбран хотя бы один день недели.
 * Если хотя бы одно из этих условий верно, то необходимо отображать переключатель.
 *
 * @return [true], если необходимо отобразить переключатель, иначе [false].
 */
fun EventDto.isSwitchEnabled(): Boolean {
    // A null periodicityInfo counts as neither a daily repeat nor selected days, so the switch is
    // hidden.
    return (periodicityInfo?.repeatEveryDay == true) || (!periodicityInfo?.daysOfWeek.isNullOrEmpty())
}
