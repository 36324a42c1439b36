/*
 * Serves as a Flow catch handler for the ExtDays tree: it only logs the exception message and
 * emits nothing, so an error ends the flow without a value.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.repository

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.wtm_doc.generated.ExtDaysNodeDto

import timber.log.Timber

/**
 * Обработчик исключений для getExtDaysTree.
 */
internal class ExtDaysTreeCatchHandler : suspend (FlowCollector<ArrayList<ExtDaysNodeDto>?>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ArrayList<ExtDaysNodeDto>?>, e: Throwable) {
        Timber.d("getExtDaysTree: catch ${e.message}")
    }

}
