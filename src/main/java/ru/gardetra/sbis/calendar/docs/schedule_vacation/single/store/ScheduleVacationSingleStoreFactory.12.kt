package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import com.arkivanov.mvikotlin.core.store.StoreFactory
import kotlinx.coroutines.ExperimentalCoroutinesApi
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ButtonBlockState
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSinglePeriods
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleVacation
import ru.gardetra.sbis.edo.timeline.decl.v2.component.state.DocTimelineMessagesCounters
import ru.gardetra.sbis.person_decl.profile.model.Person
import ru.gardetra.sbis.wtm_doc.generated.PositionDto
import ru.gardetra.sbis.wtm_doc.generated.VacationInfoDto
import ru.gardetra.sbis.wtm_doc.generated.VacationPreviewResult

/**
 * Opting in at class level lets every member use experimental coroutine APIs without repeating the
 * annotation.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ScheduleVacationSingleStoreFactory(
    private val storeFactory: StoreFactory,
    private val dependency: ScheduleVacationSingleStore.Dependency
) {

    /**
     * Messages for changing state of store.
     */
    sealed interface Message {
        data class VacationInfo(val vacationInfo: VacationPreviewResult) : Message
        data class Selected(val vacation: ScheduleVacationSingleVacation?) : Message
        data class TimeLine(val messagesCounter: DocTimelineMessagesCounters) : Message
        data class Verified(val state: ButtonBlockState) : Message
        data class Vacations(val vacs: ScheduleVacationSinglePeriods): Message
        /**
         * The list is nullable, so null is a separate value from an empty list of plans.
         */
        data class PlanToChoose(val plans: List<VacationInfoDto>?): Message
        data class ProgressVisible(val visible: Boolean) : Message
        data class Positions(val positions: List<PositionDto>) : Message
        data class UseCase(val ruleCase: RuleCase?) : Message
        /**
         * Either bound may be null on its own, and nothing here requires start to precede end.
         */
        data class PickerPeriod(val start: LocalDate?, val end: LocalDate?) : Message
        /**
         * The name is always present, while photo holds a whole Person and may be null.
         */
        data class PersonData(val name: String, val photo : Person?) : Message
        data class VisibleBlockEditDate(val isVisible: Boolean) : Message
    }
}
