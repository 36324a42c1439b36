/*
 * Returns a copy of the period model with the given text as its sixth constructor argument; the
 * fourth turns true if text is non-blank, never back to false.
 */
package ru.gardetra.sbis.calendar.events.vacation

internal object CommentedPeriod : (VacationPeriodModel, String) -> VacationPeriodModel {

    override fun invoke(model: VacationPeriodModel, text: String): VacationPeriodModel {
        return VacationPeriodModel(
            model.atDate,
            model.atEnd,
            model.comment,
            model.isWarning || !text.isBlank(),
            model.error,
            text,
            model.isOverNormal,
            model.daysToDistribute,
            model.showError,
            model.date
        )
    }
}
