package ru.gardetra.sbis.calendar.ui.calendar.main.contract

import io.reactivex.Observable
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import ru.gardetra.sbis.calendar.generated.EventRegulations
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.generated.InputOption
import ru.gardetra.sbis.calendar.generated.InputOptionType

/**
 * Параметры создания событий: регламенты по типам событий и варианты ввода.
 */
interface EventCreationParams {
    /** Получить параметры создания событий для первого экрана. */
    fun getEventCreationParamsForFirstScreen(personUUID: UUID): Observable<HashMap<EventType, EventRegulations>>

    /** Получить набор регламентов. */
    fun eventCreationRegulations(personUUID: UUID): Observable<HashMap<EventType, EventRegulations>>

    /** Получить варианты ввода для типа события. */
    fun getInputOptions(eventType: EventType): Observable<HashMap<InputOptionType, ArrayList<InputOption>>>
}
