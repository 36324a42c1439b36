package ru.gardetra.sbis.calendar.usecase.violation

import io.reactivex.Single
import java.util.Date
import ru.gardetra.sbis.schedule_control.generated.Violation
import ru.gardetra.sbis.schedule_control.generated.ViolationType

/**
 * UseCase создающий нарушение.
 */
interface CreateViolationUseCase  {

    /**
     * Запросить создание нового нарушения.
     *
     * @param violationType тип нарушения
     * @param planTime плановое время события
     * @param violationTime время нарушения
     * @return [Single]
     */
    operator fun invoke(
        violationType: ViolationType,
        planTime: Date,
        violationTime: Date
    ): Single<Violation>
}
