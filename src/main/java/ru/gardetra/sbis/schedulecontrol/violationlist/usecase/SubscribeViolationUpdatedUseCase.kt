/*
 * Declares a use case whose invocation yields a stream of violations as they are reported updated.
 */
package ru.gardetra.sbis.schedulecontrol.violationlist.usecase

import io.reactivex.Observable
import ru.gardetra.sbis.schedule_control.generated.Violation

/**
 * Подписка на событие изменения нарушения.
 */
interface SubscribeViolationUpdatedUseCase {

    operator fun invoke(): Observable<Violation>

}
