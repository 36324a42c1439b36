/*
 * Keeps only the pair whose index, the second component, is 0, meaning the first element.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.viewmodel

import ru.gardetra.sbis.calendar.generated.DurvViewModel

internal object FirstPositionFilter : (Pair<DurvViewModel, Int>) -> Boolean {
    override fun invoke(pair: Pair<DurvViewModel, Int>) =
        pair.second == 0
}
