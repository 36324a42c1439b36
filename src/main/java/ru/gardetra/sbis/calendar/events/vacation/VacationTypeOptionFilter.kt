package ru.gardetra.sbis.calendar.events.vacation

import ru.gardetra.sbis.calendar.generated.InputOption
import ru.gardetra.sbis.calendar.generated.InputOptionType

/**
 * Условие для определения того, что опция относится к типу отпуска.
 */
private object VacationTypeOptionFilter : (InputOption) -> Boolean {
    /**
     * Matches only VACATION_TYPE; every other option type returns false.
     */
    override fun invoke(option: InputOption): Boolean {
        return option.optionType == InputOptionType.VACATION_TYPE
    }
}
