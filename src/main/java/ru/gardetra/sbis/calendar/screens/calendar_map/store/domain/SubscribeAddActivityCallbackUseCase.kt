/*
 * Declares a stream of add-activity events, each giving the activity type, its time and an
 * address.
 */
package ru.gardetra.sbis.calendar.screens.calendar_map.store.domain

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.calendar.generated.NewMapActivityType
import java.util.Date

interface SubscribeAddActivityCallbackUseCase {

    operator fun invoke(): Flow<Triple<NewMapActivityType, Date, String>>
}
