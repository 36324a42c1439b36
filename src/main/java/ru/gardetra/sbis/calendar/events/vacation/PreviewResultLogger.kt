/*
 * Callback for preview results that writes one debug log line combining the requested period, the
 * model's current vacation type and forceFact flag, the chain id and the result's remaining days.
 */
package ru.gardetra.sbis.calendar.events.vacation

import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.generated.VacationPreviewResult
import timber.log.Timber

/**
 * Обработчик результата запроса предпросмотра.
 */
private class PreviewResultLogger(
    private val period: Pair<LocalDate, LocalDate>,
    private val model: VacationViewModel,
    private val chainId: Long?
) : (VacationPreviewResult) -> Unit{
    override fun invoke(result: VacationPreviewResult) {
        // Model fields are read when invoke runs, not at construction, so the log shows their
        // values when the result arrives; a null chainId prints as "null".
        Timber.d(
            "previewVacationUseCase ${period.first} ${period.second} " +
                    "vacationType=${model.vacationType} chainId=$chainId " +
                    "forceFact=${model.forceFact} " +
                    "remainingDays = ${result.remainingDays}"
        )
    }
}
