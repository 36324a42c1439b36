/*
 * Binds the vacation schedule list header to the document card state. Each state collected from
 * `state` redraws the root department name and a header block showing the creation date, the
 * important icon and the deletion mark. For Content, the update runs as a child job in a separate
 * header scope. The children of that scope are cancelled before each new state, so only the latest
 * state's update can still be running. Loading and Stub hide both views, and any other state
 * leaves them as they are.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.ui

import androidx.core.view.isVisible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.databinding.ScheduleVacationListFragmentBinding
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.docflow.generated.MarksFlags
import ru.gardetra.sbis.edo.doc.card.DocCardScreenState
import ru.gardetra.sbis.edo.doc.card.DocCardStateOwner
import ru.gardetra.sbis.edo.doc.card.UIHost
import ru.gardetra.sbis.edo.doc.card.viewCoroutineScope
import ru.gardetra.sbis.wtm_doc.generated.VacationScheduleDto

/**
 * Метод заполнения заголовка таблицы с датой создания и признаками "важный/на удаление"
 */
internal fun DocCardStateOwner<VacationScheduleDto>.bindToDepartmentRoot(
    uiHost: UIHost,
    binding: ScheduleVacationListFragmentBinding,
) {
    val viewCoroutineScope = uiHost.viewCoroutineScope
    viewCoroutineScope.launch {
        // The added SupervisorJob gives header updates their own parent job, so cancelChildren
        // below stops only these updates.
        val headerScope = CoroutineScope(viewCoroutineScope.coroutineContext + SupervisorJob())
        state.collect { cardState ->
            headerScope.coroutineContext.cancelChildren()
            when (cardState) {
                is DocCardScreenState.Content -> {
                    headerScope.launch {
                        val data = cardState.doc
                        val docWtm = data.rpDocument
                        binding.scheduleVacationListRootDepartmentName.isVisible = true
                        binding.scheduleVacationListRootDepartmentName.text = data.rootDepartamentName

                        // When rpDocument is null, the header is hidden and its date and icons
                        // keep whatever values they had before.
                        binding.scheduleVacationListHeader.root.isVisible = docWtm != null

                        if (docWtm != null) {
                            binding.scheduleVacationListHeader.documentCreationDate.text =
                                DateFormatUtils.format(
                                    docWtm.doc.creationDate,
                                    DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR
                                )
                            // Shown only if the marks include IMPORTANT.
                            binding.scheduleVacationListHeader.documentImportantIcon.isVisible =
                                docWtm.doc.marks.contains(MarksFlags.IMPORTANT)
                            binding.scheduleVacationListHeader.documentDeletionMark.isVisible =
                                docWtm.doc.deleted
                        }
                    }
                }
                is DocCardScreenState.Loading, is DocCardScreenState.Stub -> {
                    // Hidden directly, not through a launch, right after pending updates are
                    // cancelled.
                    binding.scheduleVacationListRootDepartmentName.isVisible = false
                    binding.scheduleVacationListHeader.root.isVisible = false
                }
                else -> Unit
            }
        }
    }
}
