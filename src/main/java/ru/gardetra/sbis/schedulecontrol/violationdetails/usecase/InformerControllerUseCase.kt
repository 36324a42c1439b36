package ru.gardetra.sbis.schedulecontrol.violationdetails.usecase

import io.reactivex.Observable

import ru.gardetra.sbis.schedule_control.generated.InformerParameter
import ru.gardetra.sbis.schedule_control.generated.InformerType

/**
 * Use case для подписки на уведомления контроллера информера.
 *
 */
internal fun interface InformerControllerUseCase {
    /**
     * Each emission is one controller notification, given as its type and parameter.
     */
    operator fun invoke(): Observable<Pair<InformerType, InformerParameter>>
}
