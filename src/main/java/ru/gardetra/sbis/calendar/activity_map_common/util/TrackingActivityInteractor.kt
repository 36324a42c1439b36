/*
 * Declares a single operation that registers an AddActivityCallback and returns a Completable for
 * that registration.
 */
package ru.gardetra.sbis.calendar.activity_map_common.util

import io.reactivex.Completable
import ru.gardetra.sbis.calendar.generated.AddActivityCallback

/**
 * Интерактор для взаимодействия с трекингом активности.
 */
interface TrackingActivityInteractor {

    fun setAddActivityCallback(callback: AddActivityCallback): Completable
}
