package ru.gardetra.sbis.calendar.events.plan_vacation

import ru.gardetra.sbis.calendar.generated.VacationPreviewResult

/** Извлекает текст ошибки из результата предпросмотра отпуска, либо пустую строку. */
internal object ErrorMessageExtractor : (VacationPreviewResult) -> String {
    /**
     * The top-level message takes precedence; the nested one is used only when it is null.
     */
    override fun invoke(result: VacationPreviewResult): String =
        result.errorMessage ?: result.periodsOnDateStart?.errorMessage.orEmpty()
}
