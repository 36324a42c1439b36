package ru.gardetra.sbis.employee.employee_register.features.content.ui.view

import io.reactivex.Observable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.rx2.asFlow
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated

/**
 * flowOn moves only the upstream Rx collection to dispatcher, Main by default; the collector keeps
 * its own context.
 */
@ExcludeFromCoverageGenerated
private fun <T> Observable<T>.asFlowOn(dispatcher: CoroutineDispatcher = Dispatchers.Main): Flow<T> =
        asFlow().flowOn(dispatcher)
