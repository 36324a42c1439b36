/*
 * Accepts only options of type VACATION_TYPE whose key is not "1", and rejects any option of
 * another type.
 */
package ru.gardetra.sbis.calendar.events.vacation

import ru.gardetra.sbis.calendar.generated.InputOption
import ru.gardetra.sbis.calendar.generated.InputOptionType

internal object NonDefaultVacationOptionFilter : (InputOption) -> Boolean {

    override fun invoke(option: InputOption) = option.optionType == InputOptionType.VACATION_TYPE &&
            option.key != "1"
}
