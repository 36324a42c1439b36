/*
 * Defines the MVIKotlin store contract for one employee's vacation schedule document: the
 * immutable State the store holds, the Intents the screen sends in, and the Labels the store emits
 * back as one-off commands. State keeps the loaded document and its derived display fields
 * together with draft edits (draftVacation, draftCompensation) beside the saved ones
 * (currentVacation, currentCompensation). Properties in the State body are evaluated on every
 * construction, including each copy(), so they always follow the constructor fields. The helper
 * functions flatten the per-position data in periods.employeeSelfMode into single lists, switching
 * on isVacationsCoincide.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import com.arkivanov.mvikotlin.core.store.Store
import java.util.Date
import java.util.UUID
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ButtonBlockState
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.CompensationCategories
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleErrorRules
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleMenuItem
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSinglePeriods
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSinglePosition
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleVacation
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.VacationList
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui.SimplePosition
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.ScheduleVacationTimelineParams
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.docflow.generated.DocState
import ru.gardetra.sbis.edo.timeline.decl.v2.component.state.DocTimelineMessagesCounters
import ru.gardetra.sbis.edo_decl.passage.config.PassageConfig
import ru.gardetra.sbis.person_decl.profile.model.Person
import ru.gardetra.sbis.wtm_doc.generated.CheckRulesResult
import ru.gardetra.sbis.wtm_doc.generated.CompensationDto
import ru.gardetra.sbis.wtm_doc.generated.CompensationTypesByChainId
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysNodeDto
import ru.gardetra.sbis.wtm_doc.generated.PositionDto
import ru.gardetra.sbis.wtm_doc.generated.VacationBalanceDto
import ru.gardetra.sbis.wtm_doc.generated.VacationBalanceNodeDto
import ru.gardetra.sbis.wtm_doc.generated.VacationInfoDto
import ru.gardetra.sbis.wtm_doc.generated.VacationIntersectionsDto
import ru.gardetra.sbis.wtm_doc.generated.VacationPreviewResult
import ru.gardetra.sbis.wtm_doc.generated.VacationScheduleDto

/**
 * The type parameters follow MVIKotlin's Store order of Intent, State and Label; a store built
 * from this contract consumes Intent, exposes State and publishes Label as separate one-shot
 * events that are never kept in State.
 */
interface ScheduleVacationSingleStore : Store<ScheduleVacationSingleStore.Intent, ScheduleVacationSingleStore.State, ScheduleVacationSingleStore.Label> {
    /**
     * [State] — состояние [Store].
     */
    data class State(
        // -------------------------------------------------------------------------------------------------
        val docUuid: UUID,
        val personUUID: UUID,
        val personId: Long,
        val docType: String,
        val messagesCounter: DocTimelineMessagesCounters? = null,
        val scrollToDate: LocalDate?,

        // полученный с бэка документ
        val doc: VacationScheduleDto? = null,

        // -------------------------------------------------------------------------------------------------
        // данные документа
        val name: String = "",
        val title: String = "",
        val photo: Person? = null,
        val photoStub: InitialsStubData? = null,

        val isEditable: Boolean = false,
        val canCreateVacation: Boolean = false,

        val periods: ScheduleVacationSinglePeriods? = null,

        val currentVacation: ScheduleVacationSingleVacation? = null,
        val currentCompensation: CompensationDto? = null,
        val currentDetail: VacationPreviewResult? = null,
        val vacationInfo: VacationBalanceDto? = null,
        val balanceNode: List<VacationBalanceNodeDto>? = null,
        val balance: Int? = null,

        val startDatePicker: LocalDate? = null,
        val endDatePicker: LocalDate? = null,

        val buttonDotVisible: Boolean = false,
        val progressVisible: Boolean = false,
        val buttonVerified: ButtonBlockState = ButtonBlockState.NONE,
        val buttonVerifiedEnabled: Boolean = false,

        val draftVacation: ScheduleVacationSingleVacation? = null,
        val draftCompensation: CompensationDto? = null,

        val needSave: Boolean = false,
        val penalties: Long? = null,

        val singleChainId: Long? = null,
        val positions: List<ScheduleVacationSinglePosition>? = null,

        val year: Date = Date(),
        val toDelete: Triple<Long, Long, Date>? = null,

        val handleBackClick: Boolean = true,

        val markerDate: LocalDate? = null,
        val plans: List<VacationInfoDto>? = null,
        val intersection: VacationIntersectionsDto? = null,
        val itemOpenCalendar: UUID? = null,
        val loginUserUuid: UUID? = null,

        val comment: String? = null, // комментарий для отправки с действием
        val ignoreRules: Boolean = false,
        val isVisibleBlockEditDate: Boolean = false,
        val useCase: RuleCase? = null,

        val copyScheduleTo: Long? = null,
        val isVacationsCoincide: Boolean = false,
        val positionsTotal: List<PositionDto>? = null,

        val extDays: List<ExtDaysNodeDto>? = null,

        val extDaysTree: List<ExtDaysNodeDto>? = null,
        val compensationCategoriesAvailable: List<CompensationTypesByChainId>? = null,
        val compensationCategories: List<Long>? = null,
        val daysCnt: Int? = null,
        val canCreateCompensation: Set<Long> = emptySet()
    ) {
        // данные документа
        val isDocVS = docType == "Согласование"
        // Any null link in the safe-call chain yields null, and null compared with
        // DocState.CONFIRM is false, so a missing document reads as not confirmed.
        val isDocConfirm = doc?.rpDocument?.doc?.docState == DocState.CONFIRM

        // A draft's chain wins over the saved one: draft chainId 7 with current 3 gives 7, no
        // draft gives 3, and neither gives null.
        val currentChainId: Long? = draftVacation?.chainId ?: currentVacation?.chainId
        // A missing periods or employeeSelfMode falls back to size 1 and counts as a single
        // position; an empty list gives 0 and so false, and two positions also give false.
        val isSinglePosition: Boolean = (periods?.employeeSelfMode?.size ?: 1) == 1

        // With coinciding vacations only the first position's compensations are returned, or null
        // if there is no position. Otherwise the lists of all positions are concatenated:
        // positions with 2 and 3 compensations give 5 items.
        fun getCompensations(): List<CompensationDto>? = if (isVacationsCoincide) {
            periods?.employeeSelfMode?.firstOrNull()?.compensations
        } else run {
            val allCompensations: MutableList<CompensationDto> = mutableListOf()
            // forEach returns Unit, so the elvis fires only when periods or employeeSelfMode is
            // null; that case returns null from run, while an empty position list returns an empty
            // list.
            periods?.employeeSelfMode?.forEach { allCompensations.addAll(it.compensations) } ?: return@run null
            allCompensations
        }

        // This follows the same rule as getCompensations(). With coinciding vacations, the first
        // position's intervals stand for all positions (an interval carries no position name).
        // Otherwise every position's intervals are concatenated.
        fun getVacations(): List<ScheduleVacationSingleVacation>? = if (isVacationsCoincide) {
            // firstOrNull makes an empty position list return null here, whereas the concatenating
            // branch returns an empty list for the same input.
            periods?.employeeSelfMode?.firstOrNull()?.planIntervalsDto
        } else run {
            val allVacations: MutableList<ScheduleVacationSingleVacation> = mutableListOf()
            // As in getCompensations, the elvis only fires on a null chain, and the result is null
            // rather than an empty list.
            periods?.employeeSelfMode?.forEach { allVacations.addAll(it.planIntervalsDto) }
                ?: return@run null
            allVacations
        }

        // Builds one SimplePosition per position, in the same order as employeeSelfMode, and
        // returns an empty list rather than null when periods or employeeSelfMode is missing. A
        // null orgName becomes an empty string. For days, an APPROVED interval of 14 days, a
        // DELETE interval of 7 and an interval of 10 in any other list give 21; a null daysCnt
        // adds 0.
        fun listPositions(): List<SimplePosition> =
            periods?.employeeSelfMode?.map { item ->
                SimplePosition(
                    chainId = item.chainId,
                    positionName = item.positionName,
                    orgName = item.orgName ?: "",
                    // Сумма дней отпусков из списков утверждённых и удаляемых
                    days = item.planIntervalsDto
                        .filter { it.list in listOf(VacationList.APPROVED, VacationList.DELETE) }
                        .sumOf { it.daysCnt ?: 0 }
                )
            } ?: emptyList()

    }

    /** Интенты (действия пользователя) */
    sealed interface Intent {
        /**  Загрузить данные документа */
        data object LoadData : Intent

        /**
         * These object intents carry no data, so the store can act on them only through its
         * current State.
         */
        data object NavigateBack : Intent
        data object RevertChanges : Intent
        data object Save : Intent

        /** Показать детализацию по отпуску */
        data class DetailVacations(val chainId: Long?) : Intent

        data object Change : Intent

        /**
         * The flag is passed as a value rather than toggled, so the screen states whether the
         * block should be shown.
         */
        data class VisibleBlockEditDate(val isVisible: Boolean) : Intent
        /**
         * uuid may be null, and the comment text itself is never null.
         */
        data class Comment(val uuid: UUID?, val comment: String) : Intent

        /**
         * The Int id has the same type as Label.MoreMenu.id.
         */
        data class IconMoreClick(val id: Int) : Intent

        /**
         * chainId is nullable in both position intents, so a null selection can be sent.
         */
        data class VacationPosition(val chainId: Long?) : Intent
        data class ChoosePosition(val chainId: Long?) : Intent
        data object CopySchedule : Intent
        data class CopyFromSchedule(val key: String) : Intent
        data class CopyToSchedule(val key: String) : Intent
        data object CancelChoosePlanDialog : Intent
        data object ConfirmChoosePlanDialog : Intent
        data object DeclineChoosePlanDialog : Intent

        /** Показать отклонение */
        data class ShowDeviation(val chainId: Long?) : Intent

        /** Период отпуска (начало и конец) */
        data class VacationPeriod(val start: LocalDate, val end: LocalDate?) : Intent

        /**
         * onYes carries the user's answer to the restart-docflow dialog that
         * Label.ShowDialogRestartDocflow requests.
         */
        data class ClickDialogRestartDocflow(val onYes: Boolean) : Intent

        data class OpenCalendar(val uuid: UUID, val value: Boolean) : Intent

        /**
         * Creating a compensation needs a non-null chain id, while editing, deleting, showing and
         * setting days all address a compensation by its own Long id.
         */
        data class CreateCompensation(val chainId: Long) : Intent
        data class EditCompensation(val id: Long) : Intent
        data class DeleteCompensation(val id: Long) : Intent
        /**
         * chainId and date are nullable here, while State.toDelete is a triple of non-null Long,
         * Long and Date.
         */
        data class DeleteVacation(
            val workId: Long,
            val chainId: Long?,
            val date: Date?
        ) : Intent

        data class ShowCompensation(val id: Long) : Intent
        data class DaysCompensation(
            val id: Long,
            val days: Int
        ) : Intent

        data class ExtDaysClick(val uuid: UUID) : Intent
        /**
         * The list is nullable, so a selection can be sent as null rather than as an empty list.
         */
        data class ExtDaysSelected(val list: List<ExtDaysNodeDto>?) : Intent

        data object AddVacation : Intent
        /**
         * The value is passed in explicitly rather than toggled; State holds a separate
         * ignoreRules flag.
         */
        data class AcceptRules(val value: Boolean) : Intent
        data object CreateChangePlanSchedule : Intent
        data object FocusComment : Intent
        data object Verified : Intent
        data object GetLink : Intent
        data object OpenBrowser : Intent

        data object ForceClose: Intent

        data object MovablePanelClose: Intent

        /** Нажатие на "Таймлайн" */
        data object TimelineOpen : Intent
    }

    /** Лейблы (действия для отображения) */
    sealed interface Label {
        /**
         * Carries the Throwable itself, whereas LoadingError carries only a message string.
         */
        data class Error(val error: Throwable) : Label
        data object ClearFocus : Label
        data object FocusToEdit : Label

        data class ChangePhase(val passageConfig: PassageConfig) : Label
        data object DialogExit : Label
        data object DialogPlansChanges : Label
        data object CloseDoc : Label
        /**
         * openAddFields defaults to false, so a plain CloseScreen() does not request the
         * additional fields.
         */
        data class CloseScreen(val openAddFields: Boolean = false) : Label
        data object MovePanelLockClose: Label
        /**
         * Both rule dialogs carry a nullable CheckRulesResult with a non-null RuleCase, while
         * State.useCase is nullable, so a case must be chosen before either label is built.
         */
        data class ShowDialogCheckRules(
            val checkRulesResult: CheckRulesResult?,
            val useCase: RuleCase
        ) : Label

        data class ShowDialogOverFixed(
            val checkRulesResult: CheckRulesResult?,
            val useCase: RuleCase
        ) : Label

        data class ShowInformer(val message: PlatformSbisString) : Label
        data class ShowToast(val text: Int) : Label

        /**
         * Takes the SimplePosition list type that State.listPositions() returns, along with the
         * isVacationsCoincide flag and the chain id to mark.
         */
        data class DialogChoosePosition(
            val list: List<SimplePosition>,
            val chainId: Long?,
            val isVacationsCoincide: Boolean
        ) : Label

        data class DialogCopy(
            val list: List<SimplePosition>,
            val mainPosition: String
        ) : Label

        data class DialogCopyChoosePosition(val list: List<SimplePosition>) : Label

        /**
         * deviation is a nullable Boolean, so the label can carry true, false or no value.
         */
        data class ShowDeviation(
            val list: List<ScheduleVacationSingleErrorRules>,
            val title: String,
            val deviation: Boolean?
        ) : Label

        data class LoadingError(val message: String) : Label
        data class ScrollToBottomItem(val uuid: UUID) : Label
        data object ScrollListToTop : Label

        data class OpenDoc(val docInfo: UUID, val personUuid: UUID) : Label
        data class CalendarRecreate(val startDate: LocalDate) : Label
        /**
         * showCreateCompensation is a plain Boolean, while State.canCreateCompensation is a set of
         * Long values.
         */
        data class DetailAddScreen(
            val info: List<VacationBalanceNodeDto>?,
            val showCreateCompensation: Boolean,
            val chainId: Long?
        ) : Label

        data class ExtDaysScreen(
            val personUuid: UUID,
            val chainId: Long?,
            val extDays: List<ExtDaysNodeDto>?,
            val date: LocalDate
        ) : Label

        /**
         * closeAfter defaults to false, so the card opens without closing the current screen
         * unless it is requested.
         */
        data class ShowCardVacation(
            val docUuid: UUID,
            val closeAfter: Boolean = false
        ) : Label

        /**
         * enabled is passed with the categories, so the same label can show the list as active or
         * inactive.
         */
        data class ShowCategories(
            val chainId: Long,
            val date: LocalDate,
            val list: List<CompensationCategories>,
            val enabled: Boolean
        ) : Label

        /**
         * Both bounds are nullable, so a selector can open with no preset period.
         */
        data class SelectPeriod(
            val start: LocalDate?,
            val end: LocalDate?
        ) : Label

        data class MoreMenu(
            val menuItems: List<ScheduleVacationSingleMenuItem>,
            val id: Int
        ) : Label
        data object ShowDialogRestartDocflow : Label

        data class TimelineOpen(val params: ScheduleVacationTimelineParams) : Label

        data class ScrollCalendarToDate(val date: LocalDate) : Label

        /**
         * An Intent with the same name exists; this label carries the url to open.
         */
        data class OpenBrowser(val url: String) : Label
        /**
         * year is an Int here, while State.year is a java.util.Date.
         */
        data class ShowRequestChoosePlan(val year: Int) : Label
    }
}
