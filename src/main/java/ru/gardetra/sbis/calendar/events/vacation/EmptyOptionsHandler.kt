/*
 * Supplies a handler for a map of input options by type that does nothing, for callers that need a
 * handler but no processing.
 */
package ru.gardetra.sbis.calendar.events.vacation

import java.util.ArrayList
import java.util.HashMap
import ru.gardetra.sbis.calendar.generated.InputOption
import ru.gardetra.sbis.calendar.generated.InputOptionType

internal object EmptyOptionsHandler : (HashMap<InputOptionType, ArrayList<InputOption>>) -> Unit {

    override fun invoke(options: HashMap<InputOptionType, ArrayList<InputOption>>) {
    }
}
