package ru.gardetra.sbis.calendar.events.vacation

import ru.gardetra.sbis.calendar.generated.InputOption
import ru.gardetra.sbis.calendar.generated.InputOptionType

/**
 * Обработчик опций, полученных при запросе изменения отпуска в [VacationViewModel]. Ничего не делает.
 */
private object RequestChangeOptionsHandler: (HashMap<InputOptionType, ArrayList<InputOption>>) -> Unit{
    /**
     * Options of every type are ignored, and an empty map is handled the same way.
     */
    override fun invoke(options: HashMap<InputOptionType, ArrayList<InputOption>>) {
    }
}
