/*
 * Publishes whether the main screen shows an active-filter icon, based on the current filter
 * selection. Each selection from the BehaviorSubject becomes a Pair with true first and the
 * selected icon or null second, which is then emitted to the shared flow. The work runs on the
 * main dispatcher until the returned Job or its scope is cancelled.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.usecase

import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import ru.gardetra.sbis.calendar.generated.DurvFiltrationType
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

internal class ShowFilterStateIconUseCaseImpl(
    private val showFilterOnMainScreen: MutableSharedFlow<Pair<Boolean, SabyFontIcon?>>,
    private val timeRecordsDocumentsFilter: BehaviorSubject<Pair<List<DurvFiltrationType>, List<Long>>>,
    private val iconSelected: SabyFontIcon = SabyIcon.Icon.filterNew
) : ShowFilterStateIconUseCase {
    override fun invoke(scope: CoroutineScope): Job = scope.launch(context = Dispatchers.Main) {
        // The BehaviorSubject replays its latest value to this collector, so the icon is set right
        // after launch. The icon is chosen when the type list is non-empty and its first entry is
        // not ALL_DURV, or when the id list has any entry; only the first type is checked. For
        // example, ([ALL_DURV], []) gives null and ([ALL_DURV], [5]) gives the icon.
        timeRecordsDocumentsFilter.asFlow().onEach { list ->
            val icon = if ((list.first.isNotEmpty() && list.first[0] != DurvFiltrationType.ALL_DURV) || list.second.isNotEmpty()) iconSelected else null
            // emit may suspend, depending on how the flow's buffer is set up, and the next
            // selection is processed only after it returns, so selections are handled in order.
            showFilterOnMainScreen.emit(Pair(true, icon))
        }.collect()
    }
}
