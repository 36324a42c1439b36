/*
 * Turns the single-employee vacation-schedule store into a screen model and sends the screen's
 * events and the store's one-off labels where they belong. On creation the controller attaches a
 * binder to the fragment: each store State passes through toModel, which builds a flat adapter
 * list (positions, the draft, vacations grouped by list kind, then compensations), a day-to-event
 * map for the calendar, a stub, a balance line and the button flags. View events are mapped to
 * store intents. Labels go to consume, which hands them to the router or the view. Several rows
 * and callbacks send intents straight back into the same store.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui

import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.Locale
import java.util.UUID
import javax.inject.Named
import org.joda.time.Days
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.constants.EdoConfigIdMenu
import ru.gardetra.sbis.calendar.data.mapper.MapperInterface
import ru.gardetra.sbis.calendar.date.view.year.Marker
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ButtonBlockState
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.EmployeeSelfMode
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.JodaDayIterable
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleAdapterExtDays
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleAdapterItem
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleAdapterItemComment
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleAdapterItemEmpty
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleAdapterItemMarkEnd
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleAdapterItemMulti
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleAdapterItemRule
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleAdapterItemSingle
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleAdapterItemTransfer
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleAdapterItemVacPosition
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleColleagueCrossingItem
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleCompensation
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleMenuItem
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSinglePosition
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleVacation
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleVacationAdvance
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleVacationCalendar
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleVacationComparator
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleVacationVacationDetail
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleVacationVacationDetailShort
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.VacationList
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStore
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStore.Intent
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStore.Label
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStore.State
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStoreFactory
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStoreFactory.Companion.DRAFT_VACATION_UUID
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui.ScheduleVacationSingleView.Event
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui.ScheduleVacationSingleView.Model
import ru.gardetra.sbis.calendar.events.vacation.view.buildExtDaysChosen
import ru.gardetra.sbis.calendar.events.vacation.view.intersection.VacationPreview
import ru.gardetra.sbis.calendar.events.vacation.view.toExtDaysChosen
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.stubview.StubViewImageType
import ru.gardetra.sbis.design.theme.global_variables.MarkerColor
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.docflow.generated.DocState
import ru.gardetra.sbis.mvi_extension.attachRxJavaBinder
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.wtm_doc.generated.CompensationStatus
import ru.gardetra.sbis.wtm_doc.generated.VacationIntersectionsDto
import ru.gardetra.sbis.wtm_doc.generated.VacationPreviewResult
import ru.gardetra.sbis.wtm_doc.generated.VacationRuleDeviationType
import timber.log.Timber

/**
 * Wires a fragment to its store, view and router for one document and person. The named values
 * identify the store being built, and personUuid is also passed on when categories are opened. The
 * view is built only through viewFactory inside the binder, so the controller keeps no view
 * reference outside the binder callbacks.
 */
class ScheduleVacationSingleController @AssistedInject constructor(
    @Assisted
    private val fragment: Fragment,
    viewFactory: (View) -> ScheduleVacationSingleView,
    private val scheduleVacationSingleStoreFactory: ScheduleVacationSingleStoreFactory,
    private val router: ScheduleVacationSingleRouter,
    private val mapperEventMapper: MapperInterface<Event, Intent>,
    private val netWorkUtils: NetworkUtils,
    @param:Named("docUuid")
    private val docUuid: UUID,
    @param:Named("personUuid")
    private val personUuid: UUID,
    @param:Named("personId")
    private val personId: Long,
    @param:Named("docType")
    private val docType: String,
    @param:Named("dateYear")
    private val dateYear: LocalDate?,
) {

    /**
     * The store is obtained through provideStore, keyed by the fragment and the store class. The
     * factory lambda receives the document and person values unchanged from the constructor.
     */
    private val scheduleVacationSingleStore: ScheduleVacationSingleStore = provideStore(
        fragment,
        ScheduleVacationSingleStore::class,
    ) {
        scheduleVacationSingleStoreFactory.create(
            docUuid, personUuid, personId, docType, dateYear,
        )
    }

    /**
     * Orders vacations within fillVacations. It is lazy, so it is created on first use and then
     * reused for every later state.
     */
    private val comparatorVacation: ScheduleVacationSingleVacationComparator by lazy {
        ScheduleVacationSingleVacationComparator()
    }

    init {
        // The navigator holds the fragment weakly and follows its lifecycle, so router calls made
        // from label handling do not keep a destroyed fragment alive.
        val navigator = WeakLifecycleNavigator(fragment)
        // The navigator is attached before the binder starts, so the router already has a target
        // when the first label arrives.
        router.attachNavigator(navigator)

        // With CREATE_DESTROY the three bindings below stay active from the fragment's create to
        // its destroy. Every state emitted in that window is rebuilt into a full Model.
        attachRxJavaBinder(fragment, viewFactory, BinderLifecycleMode.CREATE_DESTROY) { view ->
            scheduleVacationSingleStore.states.map { toModel(it, view, view.context) } bindTo view
            // Every view event goes through the injected mapper before it reaches the store, so
            // the view never builds store intents itself.
            view.events.map(mapperEventMapper::map) bindTo scheduleVacationSingleStore
            // Labels are one-off effects such as navigation, dialogs or scrolling. They are
            // handled in consume, not kept in the Model.
            scheduleVacationSingleStore.labels bindTo { consume(it, view) }
        }
    }

    /**
     * Adds the rule row with number 15 under a position's vacations. buildRuleDeviation can return
     * null, and then nothing is added.
     */
    private fun ArrayList<BaseItem<ScheduleVacationSingleAdapterItem>>.addRuleDeviation(
        employeeSelfMode: EmployeeSelfMode?,
        canCreateVacation: Boolean,
    ) {
        buildRuleDeviation(employeeSelfMode, canCreateVacation)?.let { rule ->
            add(BaseItem(15, 0, rule))
        }
    }

    /**
     * Converts state.balance to Int, which truncates: 2.7 gives 2 and -0.4 gives 0. Returns null
     * when there is no balance. A positive value fills resAvailable with a pluralised day count. A
     * negative value fills resOver with the absolute count, so -3 yields the "over" text with "3
     * days". Zero uses resZero. Callers pass different resource sets for the stub and for the
     * header.
     */
    private fun buildBalance(
        state: State,
        @StringRes resAvailable: Int,
        @StringRes resOver: Int,
        @StringRes resZero: Int,
    ): String? = state.balance?.toInt()?.let { balance ->
        when {
            // getQuantityString receives the balance twice: once to pick the plural form and once
            // as the format argument.
            balance > 0 -> fragment.getString(
                resAvailable,
                fragment.resources.getQuantityString(
                    R.plurals.calendar_design_plurals_days,
                    balance,
                    balance,
                ),
            )

            // The sign is flipped for both the plural selector and the argument, because plural
            // rules and the shown number both need a positive count.
            balance < 0 -> fragment.getString(
                resOver,
                fragment.resources.getQuantityString(
                    R.plurals.calendar_design_plurals_days,
                    -balance,
                    -balance,
                ),
            )

            else -> fragment.getString(resZero)
        }
    }

    /**
     * Builds the full detail for a saved vacation from its own data. Both startDate and endDate
     * must be set, or the !! calls throw. The advance is negated before it goes into
     * VacationPreview, so 5 days advance becomes -5.
     */
    private fun buildDetail(value: ScheduleVacationSingleVacation) = ScheduleVacationSingleVacationVacationDetail(
        value.vacationIntersections,
        VacationPreview(
            value.startDate!!.toDate(),
            value.endDate!!.toDate(),
            value.daysCnt,
            value.daysAdvance?.let { -it },
        ),
    )

    /**
     * Builds the compact summary shown under a vacation that is not being edited. It carries the
     * advance, the total unwanted-day count, the total intersection count, the holiday count and
     * one colleague item per intersection that is not flagged as unwanted.
     */
    private fun buildDetailShort(value: ScheduleVacationSingleVacation) =
        ScheduleVacationSingleVacationVacationDetailShort(
            value.daysAdvance,
            value.vacationIntersections.vacationIntersections.filter {
                // Intersections are split by isUnwantedDaysFlag. Flagged ones are only summed: two
                // flagged entries of 3 and 4 days give 7. Unflagged ones become colleague rows
                // with photo, name and days.
                it.isUnwantedDaysFlag
            }.sumOf { it.daysCount },
            value.vacationIntersections.totalDaysCount,
            value.holiday.toInt(),
            value.vacationIntersections.vacationIntersections
                .filter { !it.isUnwantedDaysFlag }.map {
                    ScheduleVacationSingleColleagueCrossingItem(
                        it.photo,
                        it.fullName,
                        it.daysCount,
                    )
                },
        )

    /**
     * Builds a per-day map of event types for the calendar. Vacations are sorted by start date, so
     * when two vacations share a day, the one iterated later overwrites the earlier entry. A
     * vacation without a start date is skipped. Without an end date it covers only its start day.
     */
    private fun buildMapVacations(state: State): Map<LocalDate, EventType> =
        HashMap<LocalDate, EventType>().also { map ->
            state.getVacations()?.sortedBy { it.startDate }?.forEach { vacation ->
                vacation.startDate?.let { start ->
                    JodaDayIterable(start, vacation.endDate ?: start).forEach { date ->
                        map[date] = when (vacation.list) {
                            // The four VacationList kinds map one-to-one to calendar event types;
                            // the when is exhaustive, so a new list kind will not compile here
                            // until it is mapped.
                            VacationList.DELETE -> EventType.PLAN_VACATION_ON_DELETION
                            VacationList.NEW -> EventType.PLAN_VACATION_ON_AGREEMENT
                            VacationList.APPROVED -> EventType.PLAN_VACATION
                            VacationList.FACT -> EventType.FACT_VACATION
                        }
                    }
                }
            }
        }

    /**
     * Creates the section header row for one list kind. The payload is Multi when more than one
     * vacation of that kind is present, otherwise Single. The row number depends on the kind:
     * DELETE gives 4 and NEW gives 3. FACT and APPROVED share 5, which matches fillVacations
     * treating them as one section.
     */
    private fun buildMark(list: VacationList, count: Int): BaseItem<ScheduleVacationSingleAdapterItem> =
        when {
            count > 1 -> ScheduleVacationSingleAdapterItemMulti
            else -> ScheduleVacationSingleAdapterItemSingle
        }.let { type ->
            when (list) {
                VacationList.DELETE -> BaseItem(4, 0, type)
                VacationList.NEW -> BaseItem(3, 0, type)
                VacationList.FACT, VacationList.APPROVED -> BaseItem(5, 0, type)
            }
        }

    /**
     * Produces the position rows at the top of the list, or an empty list. They appear when
     * vacations coincide across more than one position. They also appear when positionsTotal has
     * several entries but state.positions has exactly one; that single row is then copied with
     * isClickable = false. In every other case nothing is shown.
     */
    private fun buildPositionItems(state: State): List<BaseItem<ScheduleVacationSingleAdapterItem>> =
        state.positions?.let { position ->
            when {
                // The first case returns the positions as they are, so they stay clickable. Only
                // the single-position case is made non-clickable.
                state.isVacationsCoincide && position.size > 1 -> position
                (state.positionsTotal?.size ?: 0) > 1 && state.positions.size == 1 ->
                    position.map { it.copy(isClickable = false) }
                else -> null
            }?.let { items ->
                items.map { vacPosition ->
                    val organizationName = state.positionsTotal?.find {
                        // The organisation name comes from the matching positionsTotal entry by
                        // chainId. If there is no match, an empty string is used.
                        it.chainId == vacPosition.chainId
                    }?.organizationName.orEmpty()
                    // After the copy, the rows get number 12 and are sorted by position name. The
                    // cast in the sort holds because every item built here carries a
                    // ScheduleVacationSinglePosition.
                    vacPosition.copy(
                        orgName = organizationName,
                    )
                }.map { position ->
                    BaseItem<ScheduleVacationSingleAdapterItem>(12, 0, position)
                }.sortedBy { (it.data as ScheduleVacationSinglePosition).positionName }
            }
        }.orEmpty()

    /**
     * Builds the rule row for one position's self mode, or returns null when the row should be
     * hidden. The result depends on three values: whether errorRules is missing or empty, how many
     * rules are not PASSED, and whether plan intervals exist. Example: three errorRules with one
     * PASSED and some plan intervals give count 2, the plural "2 deviations" text, isChecked true
     * and all three rule names.
     */
    private fun buildRuleDeviation(
        employeeSelfMode: EmployeeSelfMode?,
        canCreateVacation: Boolean,
    ): ScheduleVacationSingleAdapterItemRule? {
        // true, если правил нет
        val rule = employeeSelfMode?.errorRules?.isNullOrEmpty() != false
        // Counts rules whose hasDeviation is anything other than PASSED. The count is null when
        // the self mode or its errorRules is null.
        val countRulesDeviation = employeeSelfMode?.errorRules?.filterNot {
            it.hasDeviation == VacationRuleDeviationType.PASSED
        }?.size
        // A null self mode or null intervals leave this null, so the checks below compare it with
        // true rather than treating it as a Boolean.
        val isMovePlan = employeeSelfMode?.planIntervalsDto?.isNotEmpty()

        // Without plan intervals, the text only says whether planning rules exist. With intervals,
        // it reports the deviation count: zero text for a null or zero count, plural text for a
        // positive count.
        val text = when {
            rule && isMovePlan != true -> fragment.getString(
                R.string.calendar_design_schedule_vacation_rules_planning,
            )

            !rule && isMovePlan != true -> fragment.getString(
                R.string.calendar_design_schedule_vacation_rules_planning_m,
            )

            countRulesDeviation == null -> fragment.getString(
                R.string.calendar_design_schedule_vacation_rules_deviation_zero,
            )

            countRulesDeviation > 0 -> fragment.resources.getQuantityString(
                R.plurals.calendar_design_schedule_vacation_rules_deviations,
                countRulesDeviation, countRulesDeviation,
            )

            else -> fragment.getString(R.string.calendar_design_schedule_vacation_rules_deviation_zero)
        }

        // isChecked is three-valued. It is null when there are no plan intervals or no count,
        // false when every rule passed, and true when at least one deviation exists.
        val isChecked = when {
            isMovePlan != true -> null
            countRulesDeviation == 0 -> false
            countRulesDeviation != null -> true
            else -> null
        }
        // Hides the row when there are no errorRules and either plan intervals exist or the user
        // cannot create a vacation. Otherwise the names listed are from errorRules when intervals
        // exist, and from rulesDeviation when they do not.
        val errorRules = when {
            rule && (isMovePlan == true || !canCreateVacation) -> return null
            else -> employeeSelfMode?.let {
                if (isMovePlan == true) {
                    it.errorRules
                } else {
                    it.rulesDeviation
                }
            }
        }?.map { it.ruleName }

        // errorRules can be null here when the self mode is null; the row is still created with a
        // null name list and the chainId of the self mode.
        return errorRules.let { errorRulesDeviation ->
            ScheduleVacationSingleAdapterItemRule(
                isChecked,
                text,
                errorRulesDeviation,
                employeeSelfMode?.chainId,
            )
        }
    }

    /**
     * Builds the empty-screen stub. It is shown only when toModel decides the list is empty, but
     * it is computed for every state. With no vacations and no connection it is the no-connection
     * case. Otherwise it is an image stub whose detail text includes the balance.
     */
    private fun buildStub(state: State, view: ScheduleVacationSingleView): StubViewContent = when {
        state.getVacations().isNullOrEmpty() && !netWorkUtils.isConnected() -> StubViewCase.NO_CONNECTION.content
        else -> {
            // Uses the stub's own resource set and lowercases the first letter, because the
            // balance text is embedded mid-sentence in the detail string.
            val days = buildBalance(
                state,
                R.string.calendar_design_event_card_days_remain_total_2,
                R.string.calendar_design_event_card_taken_in_advance_3,
                R.string.calendar_design_event_card_all_days_are_distributed,
            )?.replaceFirstChar { it.lowercase(Locale.getDefault()) }
            // Picks the self or the colleague wording by comparing the logged-in user with the
            // document's person.
            val detail = if (state.loginUserUuid == state.personUUID) {
                view.context.getString(
                    R.string.calendar_design_schedule_vacation_stub_detail_self,
                    days ?: "",
                )
            } else {
                view.context.getString(
                    R.string.calendar_design_schedule_vacation_stub_detail,
                    days ?: "",
                )
            }
            // The balance text is passed as a clickable fragment of the detail. Tapping it sends
            // DetailVacations(null) to the store. The trailing ", " is removed when there is no
            // balance text, so the sentence does not end with a dangling separator.
            ImageStubContent.createContent(
                StubViewImageType.ETC,
                R.string.calendar_design_schedule_vacation_stub_title,
                detail.let {
                    if (days.isNullOrEmpty()) it.removeSuffix(", ") else it
                },
                mapOf(
                    (days.orEmpty()) to {
                        scheduleVacationSingleStore.accept(Intent.DetailVacations(null))
                    },
                ),
            )
        }
    }

    /**
     * Builds the whole adapter list in display order. First come position rows, then the draft
     * block, then saved vacations grouped either by position or as one merged set, and finally
     * compensations. The initial capacity counts the vacations plus one per list kind, so headers
     * usually fit without growing.
     */
    @Suppress("LongMethod")
    private fun buildVacationList(
        state: State,
        marker: Marker?,
        map: Map<LocalDate, EventType>,
        resourceProvider: ResourceProvider,
    ): List<BaseItem<ScheduleVacationSingleAdapterItem>> = ArrayList<BaseItem<ScheduleVacationSingleAdapterItem>>(
        (state.getVacations()?.size ?: 0) + VacationList.entries.size,
    ).apply {
        addAll(buildPositionItems(state))
        // The draft block exists only while the state has a draft vacation. Its rows all use
        // DRAFT_VACATION_UUID as their identity, so comment and extra-days callbacks can tell the
        // draft apart from saved vacations.
        state.draftVacation?.let { draftVacation ->
            val itemOpenCalendar = state.itemOpenCalendar == DRAFT_VACATION_UUID
            // The holiday count comes from the picker dates and the current preview. It falls back
            // to 0 when either is missing.
            val holidays = buildVacationListHolidays(
                state.startDatePicker, state.endDatePicker, state,
            ) ?: 0L
            val openCalendar = state.itemOpenCalendar == DRAFT_VACATION_UUID
            // isEditDraft on the draft is true only when saved vacations already exist, so the
            // draft row can be drawn differently on an empty schedule.
            val hasVacations = state.getVacations().isNullOrEmpty().not()

            // When the draft's calendar is open, the block carries the calendar row and
            // isVisibleBlockEditDate. When it is closed, the block has the draft row, position,
            // extra days, comment and spacer, but no calendar.
            if (itemOpenCalendar) {
                add(
                    BaseItem(
                        0,
                        0,
                        draftVacation.copy(
                            holiday = holidays,
                            isEditDraft = hasVacations,
                            openCalendar = openCalendar,
                            isExpandText = false,
                            isVisibleBlockEditDate = state.isVisibleBlockEditDate,
                        ),
                    ),
                )
                // The calendar shows the picker range and the marker. Today is highlighted only
                // when the schedule year is the current year, otherwise null. The calendar is
                // editable and spans the state's year.
                add(
                    BaseItem(
                        7,
                        0,
                        ScheduleVacationSingleVacationCalendar(
                            state.startDatePicker,
                            state.endDatePicker,
                            if (LocalDate.now().year == LocalDate(state.year).year) LocalDate.now() else null,
                            marker,
                            true,
                            map,
                            LocalDate(state.year),
                        ),
                    ),
                )
                // The position selector row appears only when there are more than one position. It
                // shows the draft's position name, or the "all positions" text when no position
                // matches its chainId.
                if ((state.positions?.size ?: 1) > 1) {
                    val namePosition = state.positions?.find {
                        it.chainId == draftVacation.chainId
                    }?.positionName ?: fragment.getString(R.string.calendar_design_event_card_employee_all_position)
                    val addPosition = ScheduleVacationSingleAdapterItemVacPosition(
                        draftVacation.chainId,
                        namePosition,
                    )
                    add(BaseItem(14, 0, addPosition))
                }
                // The extra-days row appears only when the state has a category tree to choose
                // from. Its text is built from the chosen extDays against that tree.
                if (!state.extDaysTree.isNullOrEmpty()) {
                    val text = state.extDays.toExtDaysChosen().buildExtDaysChosen(
                        state.extDaysTree.toMutableList(),
                        resourceProvider,
                    )
                    val addExtDays = ScheduleVacationSingleAdapterExtDays(
                        text,
                        "",
                        DRAFT_VACATION_UUID,
                        true,
                    )
                    add(BaseItem(17, 0, addExtDays))
                }
                // The draft's comment row is editable only if the document is editable. The
                // closed-calendar branch below passes an extra trailing true to the same comment
                // type.
                add(
                    BaseItem(
                        9,
                        0,
                        ScheduleVacationSingleAdapterItemComment(
                            DRAFT_VACATION_UUID,
                            state.comment,
                            state.isEditable,
                            true,
                        ),
                    ),
                )
                add(BaseItem(8, 0, ScheduleVacationSingleAdapterItemEmpty))
            } else {
                add(
                    BaseItem(
                        0,
                        0,
                        draftVacation.copy(
                            holiday = holidays,
                            isEditDraft = hasVacations,
                            openCalendar = openCalendar,
                            isExpandText = false,
                        ),
                    ),
                )
                if ((state.positions?.size ?: 0) > 1) {
                    val namePosition = state.positions?.find {
                        it.chainId == draftVacation.chainId
                    }?.positionName ?: fragment.getString(R.string.calendar_design_event_card_employee_all_position)
                    val addPosition = ScheduleVacationSingleAdapterItemVacPosition(
                        draftVacation.chainId,
                        namePosition,
                    )
                    add(BaseItem(14, 0, addPosition))
                }
                if (!state.extDaysTree.isNullOrEmpty()) {
                    val text = state.extDays.toExtDaysChosen().buildExtDaysChosen(
                        state.extDaysTree.toMutableList(),
                        resourceProvider,
                    )
                    val addExtDays = ScheduleVacationSingleAdapterExtDays(
                        text,
                        "",
                        DRAFT_VACATION_UUID,
                        true,
                    )
                    add(BaseItem(17, 0, addExtDays))
                }
                add(
                    BaseItem(
                        9,
                        0,
                        ScheduleVacationSingleAdapterItemComment(
                            DRAFT_VACATION_UUID,
                            state.comment,
                            state.isEditable,
                            true,
                            true,
                        ),
                    ),
                )
                add(BaseItem(8, 0, ScheduleVacationSingleAdapterItemEmpty))
            }
            // The full preview detail under the draft needs both a chosen start date and a loaded
            // preview. When the intersections are missing, an empty VacationIntersectionsDto is
            // used.
            draftVacation.startDate?.let {
                state.currentDetail?.let { vacationPreview ->
                    add(
                        BaseItem(
                            2,
                            0,
                            buildDetail(vacationPreview, state.intersection ?: VacationIntersectionsDto()),
                        ),
                    )
                }
            }
        }
        // Only the first self mode is used in the coinciding case, because all positions then
        // share the same vacations.
        val selfMode = state.periods?.employeeSelfMode?.firstOrNull()
        if (state.isVacationsCoincide && selfMode != null) {
            // When several positions coincide, chainId is cleared on every interval so no single
            // position is attached. With one position, its chainId is kept.
            val singlePositionChainId =
                if ((state.periods?.employeeSelfMode?.size ?: 0) <= 1) selfMode.chainId else null

            val vacations = selfMode.planIntervalsDto.map { vacation ->
                vacation.copy(
                    chainId = singlePositionChainId,
                )
            }

            // In the coinciding case there is no per-position rule row here; toModel shows the
            // rule of the first self mode in the header instead.
            fillVacations(state, vacations, this, marker, map, resourceProvider)
        } else {
            // Otherwise each position's vacations are listed one after another. Each group gets a
            // heading row with number 12 when there are more than one position, then its
            // vacations, then its own rule row.
            state.periods?.employeeSelfMode?.forEach { periodSelfMode ->
                if (state.periods.employeeSelfMode.size > 1 && !state.isVacationsCoincide) {
                    state.positions?.find { it.chainId == periodSelfMode.chainId }?.let { item ->
                        add(BaseItem(12, 0, item))
                    }
                }
                fillVacations(state, periodSelfMode.planIntervalsDto, this, marker, map, resourceProvider)
                addRuleDeviation(periodSelfMode, state.canCreateVacation)
            }
        }
        // Compensations always come last, after every vacation group.
        fillCompensation(state, this)
    }

    /**
     * Counts the non-working days inside the chosen range. The inclusive day count minus the
     * preview's daysCnt gives the result. Example: June 1 to June 14 is 13 days apart, plus 1, so
     * 14; with daysCnt 12 the result is 2. Returns null without a start date or without a preview.
     * A missing end date counts as a one-day range.
     */
    private fun buildVacationListHolidays(
        startDate: LocalDate?,
        endDate: LocalDate?,
        state: State,
    ): Long? {
        if (startDate == null) return null
        val days = Days.daysBetween(startDate, endDate ?: startDate).days + 1 // Сегодня уже учтено
        return state.currentDetail?.let { (days - it.daysCnt).toLong() }
    }

    /**
     * Carries out each store label exactly once. Navigation and dialogs go to the router;
     * scrolling, focus and calendar changes go to the view. Dialogs whose answer matters get
     * callbacks that send the answer back as a store intent. The when is exhaustive over Label, so
     * a new label must be handled here before the code compiles.
     */
    private fun consume(label: Label, view: ScheduleVacationSingleView) {
        when (label) {
            is Label.LoadingError -> router.showErrorMessage(label.message)
            is Label.CloseScreen -> router.closeScreen(label.openAddFields)
            Label.CloseDoc -> router.closeCard()
            is Label.TimelineOpen -> router.timelineOpen(label.params)
            is Label.ChangePhase -> router.startPassage(label.passageConfig)
            is Label.DetailAddScreen -> router.showDetailVacationsInfo(
                label.info,
                label.showCreateCompensation,
                label.chainId,
            )
            is Label.MoreMenu -> router.showMenu(
                label.menuItems,
                label.id,
            ) { idMenu ->
                when (idMenu) {
                    // Menu ids are turned back into intents. The store, not the controller,
                    // decides what a link, browser or change action does.
                    ScheduleVacationSingleMenuItem.WEB_LINK ->
                        scheduleVacationSingleStore.accept(Intent.GetLink)

                    ScheduleVacationSingleMenuItem.OPEN_IN_BROWSER ->
                        scheduleVacationSingleStore.accept(Intent.OpenBrowser)

                    ScheduleVacationSingleMenuItem.CHANGE ->
                        scheduleVacationSingleStore.accept(Intent.Change)
                }
            }
            is Label.ScrollCalendarToDate -> view.scrollToDate(label.date)
            is Label.CalendarRecreate -> view.calendarStartPeriod(label.startDate)
            Label.DialogExit -> router.showDialogExit()
            Label.ScrollListToTop -> view.scrollListToTop()
            Label.MovePanelLockClose -> view.movePanelLockClose()
            is Label.ScrollToBottomItem -> view.scrollToBottomItem(label.uuid)
            Label.FocusToEdit -> view.focusToEdit()
            Label.ClearFocus -> view.clearFocus()
            Label.DialogPlansChanges -> router.showDialogPlansChanges()
            is Label.SelectPeriod -> view.selectDates(label.start to label.end)
            is Label.ShowRequestChoosePlan -> router.showRequestChoosePlan(label.year)
            is Label.ShowDialogCheckRules -> router.showDialogCheckRules(
                label.checkRulesResult,
            ) { isAccept ->
                scheduleVacationSingleStore.accept(Intent.AcceptRules(isAccept))
            }
            is Label.ShowDialogOverFixed -> router.showDialogOverFixed(
                label.checkRulesResult,
            ) { isAccept ->
                scheduleVacationSingleStore.accept(Intent.AcceptRules(isAccept))
            }
            is Label.DialogCopyChoosePosition -> router.showDialogToCopy(label.list)
            is Label.DialogCopy -> router.showDialogFromCopy(label.mainPosition, label.list)
            is Label.Error -> router.showError(label.error)
            is Label.ShowToast -> router.showToast(label.text)
            is Label.OpenBrowser -> router.openDocument(label.url)
            is Label.OpenDoc -> router.openPlanVacationSchedule(label.docInfo, label.personUuid)
            is Label.ShowCardVacation -> router.openVacation(label.docUuid, label.closeAfter)
            is Label.ShowInformer -> router.showInformer(label.message)
            is Label.ShowDialogRestartDocflow -> router.showDialogRestartDocflow { isAccept ->
                scheduleVacationSingleStore.accept(
                    Intent.ClickDialogRestartDocflow(isAccept),
                )
            }
            is Label.DialogChoosePosition -> router.run {
                // The list is rebuilt on each label. When vacations coincide, an "all positions"
                // entry with a null chainId is put first, so choosing it sends
                // ChoosePosition(null).
                val list = arrayListOf<SimplePosition>()
                if (label.isVacationsCoincide) {
                    list.add(
                        SimplePosition(
                            null,
                            view.context.getString(
                                R.string.calendar_design_event_card_employee_all_position,
                            ),
                            "",
                            0,
                        ),
                    )
                }
                list.addAll(label.list)
                showDialogPositions(list, label.chainId) { chainId ->
                    scheduleVacationSingleStore.accept(Intent.ChoosePosition(chainId))
                }
            }
            is Label.ShowDeviation -> router.showDeviations(
                label.list,
                label.title,
                label.deviation,
            )
            is Label.ExtDaysScreen -> router.showExtDays(
                label.extDays ?: emptyList(),
                label.personUuid,
                label.chainId,
                label.date,
            )
            is Label.ShowCategories -> router.showCategories(
                personUuid,
                label.chainId,
                label.date,
                label.list,
                label.enabled,
            )
        }
    }

    /**
     * Appends the compensation section when saved compensations or a draft exist. It starts with a
     * spacer and a header row numbered 19. The header is Multi when saved items plus the draft
     * number more than one: two saved and one draft make 3, so Multi. The draft comes before the
     * saved compensations.
     */
    @Suppress("LongMethod")
    private fun fillCompensation(
        state: State,
        res: ArrayList<BaseItem<ScheduleVacationSingleAdapterItem>>,
    ) {
        if (state.getCompensations().isNullOrEmpty().not() || state.draftCompensation != null) {
            res.add(BaseItem(6, 0, ScheduleVacationSingleAdapterItemEmpty))
            res.add(
                BaseItem(
                    19,
                    0,
                    when {
                        (state.getCompensations()?.size ?: 0) + (if (state.draftCompensation != null) 1 else 0) > 1 ->
                            ScheduleVacationSingleAdapterItemMulti
                        else -> ScheduleVacationSingleAdapterItemSingle
                    },
                ),
            )
            // The draft compensation uses -1 as its id when it has none. Its chosen types are the
            // available types for its chain filtered by state.compensationCategories, or none when
            // categories are null. Its days default to 0, and it is always built as editable and
            // open.
            state.draftCompensation?.let { draft ->
                val comp = ScheduleVacationSingleCompensation(
                    draft.compensationId ?: -1L,
                    draft.chainId,
                    state.compensationCategoriesAvailable
                        ?.find { it.chainId == draft.chainId }
                        ?.compensationTypes
                        ?.filter { compensationType ->
                            state.compensationCategories != null &&
                                state.compensationCategories.contains(compensationType.id)
                        } ?: emptyList(),
                    state.compensationCategoriesAvailable
                        ?.find { it.chainId == draft.chainId }
                        ?.compensationTypes,
                    state.daysCnt ?: 0,
                    draft.status == CompensationStatus.FACT,
                    false,
                    true,
                    state.comment,
                    true,
                )
                // The draft's comment row uses NIL_UUID as its identity and is always editable.
                res.add(BaseItem(18, 0, comp))
                res.add(
                    BaseItem(
                        20,
                        0,
                        ScheduleVacationSingleAdapterItemComment(
                            UUIDUtils.NIL_UUID,
                            state.comment,
                            true,
                            false,
                        ),
                    ),
                )

                res.add(BaseItem(8, 0, ScheduleVacationSingleAdapterItemEmpty))
            }
            // Each saved compensation counts as being edited only when both ids are non-null and
            // equal, so a compensation without an id is never edited here.
            state.getCompensations()?.forEach { compensationDto ->
                val isOpenEdit = state.currentCompensation?.compensationId != null &&
                    state.currentCompensation.compensationId == compensationDto.compensationId
                // A compensation shows as collapsed when it is not being edited and has no
                // description; then no comment row or closing spacer follows it.
                val isExpandText = isOpenEdit.not() && compensationDto.compDescription.isNullOrEmpty()
                val isOpenCompensationType = state.currentCompensation?.compensationId ==
                    compensationDto.compensationId
                // A compensation not matched by currentCompensation shows its stored types, days
                // and description. The matched one instead takes days and comment from the state
                // when present, and keeps only the types listed in state.compensationCategories,
                // or all of them when that is null.
                if (isOpenCompensationType.not()) {
                    val comp = ScheduleVacationSingleCompensation(
                        compensationDto.compensationId ?: 0L,
                        compensationDto.chainId,
                        compensationDto.chosenCompensationTypes,
                        state.compensationCategoriesAvailable
                            ?.find { it.chainId == compensationDto.chainId }
                            ?.compensationTypes,
                        compensationDto.daysCnt.toInt(), // принудительное преобразование
                        compensationDto.status == CompensationStatus.FACT,
                        isExpandText,
                        state.isEditable &&
                            compensationDto.status != CompensationStatus.FACT,
                        compensationDto.compDescription,
                        isOpenEdit,
                    )
                    // Editing is allowed only on an editable document and never for a FACT
                    // compensation.
                    res.add(BaseItem(18, 0, comp))
                } else {
                    val comp = ScheduleVacationSingleCompensation(
                        compensationDto.compensationId ?: 0L,
                        compensationDto.chainId,
                        compensationDto.chosenCompensationTypes.filter { compensationType ->
                            state.compensationCategories == null ||
                                state.compensationCategories.contains(compensationType.id)
                        },
                        state.compensationCategoriesAvailable
                            ?.find { it.chainId == compensationDto.chainId }
                            ?.compensationTypes,
                        state.daysCnt
                            ?: compensationDto.daysCnt.toInt(), // принудительное преобразование
                        compensationDto.status == CompensationStatus.FACT,
                        isExpandText,
                        state.isEditable &&
                            compensationDto.status != CompensationStatus.FACT,
                        state.comment ?: compensationDto.compDescription,
                        isOpenEdit,
                    )
                    res.add(BaseItem(18, 0, comp))
                }
                // The comment row shows the state's comment while editing, otherwise the stored
                // description. It is editable only while editing.
                if (isExpandText.not()) {
                    res.add(
                        BaseItem(
                            20,
                            0,
                            ScheduleVacationSingleAdapterItemComment(
                                UUIDUtils.NIL_UUID,
                                state.comment.takeIf { isOpenEdit }
                                    ?: compensationDto.compDescription,
                                isOpenEdit,
                                false,
                            ),
                        ),
                    )
                    res.add(BaseItem(8, 0, ScheduleVacationSingleAdapterItemEmpty))
                }
            }
        }
    }

    /**
     * Appends the rows for one group of vacations. FACT items are never marked editable. In a VS
     * document only APPROVED and FACT entries are kept. The rest are sorted by comparatorVacation,
     * headers are inserted where the list kind changes, and each vacation is followed by its
     * detail rows and an end marker carrying its uuid.
     */
    @Suppress("LongMethod")
    private fun fillVacations(
        state: State,
        vacations: List<ScheduleVacationSingleVacation>,
        res: ArrayList<BaseItem<ScheduleVacationSingleAdapterItem>>,
        marker: Marker?,
        map: Map<LocalDate, EventType>,
        resourceProvider: ResourceProvider,
    ) {
        // Captured once so the summary rows below are skipped for a confirmed document.
        val docConfirm = state.isDocConfirm
        val list = vacations.map { vacation ->
            vacation.copy(
                isEditDraft = state.isEditable && vacation.list != VacationList.FACT,
            )
        }
            .filter { if (state.isDocVS) it.list == VacationList.APPROVED || it.list == VacationList.FACT else true }
            .sortedWith(comparatorVacation)
        // Holds the list kind of the last header. It is updated only when a header is added, so
        // APPROVED followed by FACT leaves it at APPROVED.
        var beforeVacation: VacationList? = null
        // Headers are drawn for non-VS documents, and for VS documents only once confirmed.
        list.forEach { vacation ->
            if (vacation.list != beforeVacation && (state.isDocVS.not() || state.isDocConfirm)) {
                // A header is skipped only when both the previous and the current kind are agreed
                // sections (APPROVED or FACT). Agreed vacations therefore sit under one header,
                // while NEW and DELETE each start their own.
                if (isSectionAgreedVacation(vacation.list).not() ||
                    beforeVacation == null ||
                    isSectionAgreedVacation(beforeVacation!!).not()
                ) {
                    beforeVacation = vacation.list
                    /* Пустое пространство */
                    res.add(BaseItem(6, 0, ScheduleVacationSingleAdapterItemEmpty))
                    // The count passed to buildMark is the number of vacations of this exact kind,
                    // which decides Single or Multi.
                    res.add(buildMark(vacation.list, list.count { it.list == vacation.list }))
                }
            }
            // Only the vacation matching currentVacation by uuid takes its dates, comment and
            // extra days from the state.
            val isOpenEdit = state.currentVacation?.uuid == vacation.uuid
            if (state.itemOpenCalendar == vacation.uuid) { // Элемент должен быть в редактировании
                // While the calendar is open for the edited vacation, the start comes from the
                // picker when it is set, and otherwise from the vacation. The end comes from the
                // picker only once a start has been picked.
                val startDatePicker = when {
                    isOpenEdit.not() -> vacation.startDate

                    else -> state.startDatePicker ?: vacation.startDate
                }
                val endDatePicker = when {
                    !isOpenEdit || state.startDatePicker == null -> vacation.endDate

                    else -> state.endDatePicker
                }
                // getOpenCalendar is three-valued; isExpandText and isVisibleBlockEditDate compare
                // it with true, so a null result counts as closed.
                val isOpenCalendar = getOpenCalendar(state, vacation)
                val vacationItem = vacation.copy(
                    startDate = startDatePicker,
                    endDate = endDatePicker,
                    openCalendar = isOpenCalendar,
                    isExpandText = getOpenCalendar(state, vacation) != true &&
                        vacation.comment.isNullOrEmpty(),
                    isVisibleBlockEditDate = state.isVisibleBlockEditDate &&
                        getOpenCalendar(state, vacation) == true,
                )
                res.add(BaseItem(0, 0, vacationItem))
                // The calendar is editable only on an editable document where vacations can be
                // created, and never for a FACT vacation. The picker start is also passed as its
                // third value.
                res.add(
                    BaseItem(
                        7,
                        0,
                        ScheduleVacationSingleVacationCalendar(
                            state.startDatePicker,
                            state.endDatePicker,
                            state.startDatePicker,
                            marker,
                            isCalendarEditable(state) &&
                                vacation.list != VacationList.FACT,
                            map,
                        ),
                    ),
                )
                // The extra-days row appears while editing only if a category tree exists. When
                // not editing, it appears only if the vacation has extra days of its own. Either
                // way the vacation itself must carry extDays, or nothing is added.
                if ((state.extDaysTree.isNullOrEmpty().not() && isOpenEdit) ||
                    (!isOpenEdit && vacation.extDays.isNullOrEmpty().not())
                ) {
                    vacation.extDays?.let { extDays ->
                        val text = (state.extDays ?: vacation.extDays).toExtDaysChosen().buildExtDaysChosen(
                            extDays.toMutableList(),
                            resourceProvider,
                        )
                        // The row is editable only when a category tree exists and the document is
                        // editable.
                        val addExtDays = ScheduleVacationSingleAdapterExtDays(
                            text,
                            "",
                            vacation.uuid,
                            state.extDaysTree.isNullOrEmpty().not() && state.isEditable,
                        )
                        res.add(BaseItem(17, 0, addExtDays))
                    }
                }
                // The open vacation's comment row prefers the state's comment over the saved one.
                res.add(
                    BaseItem(
                        9,
                        0,
                        ScheduleVacationSingleAdapterItemComment(
                            vacation.uuid,
                            state.comment ?: vacation.comment,
                            state.isEditable && vacation.list != VacationList.FACT,
                            true,
                        ),
                    ),
                )
                res.add(
                    BaseItem(8, 0, ScheduleVacationSingleAdapterItemEmpty),
                )
            } else {
                // Closed-calendar rendering. The item collapses when it cannot be edited right now
                // and has neither a comment nor extra days.
                val hasExtDays = vacation.extDays.isNullOrEmpty().not()
                val isExpandText = (!isOpenEdit || !state.isEditable || vacation.list == VacationList.FACT) &&
                    vacation.comment.isNullOrEmpty() && !hasExtDays
                // The picker values are used only for the edited vacation, each falling back to
                // the saved date on its own.
                val startDatePicker = if (isOpenEdit.not()) vacation.startDate else state.startDatePicker ?: vacation.startDate
                val endDatePicker = if (isOpenEdit.not()) vacation.endDate else state.endDatePicker ?: vacation.endDate
                val isOpenCalendar = getOpenCalendar(state, vacation)
                val vacationItem = vacation.copy(
                    startDate = startDatePicker,
                    endDate = endDatePicker,
                    openCalendar = isOpenCalendar,
                    isExpandText = isExpandText,
                    isVisibleBlockEditDate = state.isVisibleBlockEditDate &&
                        getOpenCalendar(state, vacation) == true,
                )
                res.add(BaseItem(0, 0, vacationItem))
                // Chosen extra days come from the state only while this vacation is being edited;
                // otherwise the vacation's own values are used.
                if (hasExtDays) {
                    val text = ((if (isOpenEdit) state.extDays else null) ?: vacation.extDays).toExtDaysChosen().buildExtDaysChosen(
                        vacation.extDays.toMutableList(),
                        resourceProvider,
                    )
                    val addExtDays = ScheduleVacationSingleAdapterExtDays(
                        text,
                        "",
                        vacation.uuid,
                        state.extDaysTree.isNullOrEmpty().not() && state.isEditable,
                    )
                    res.add(BaseItem(17, 0, addExtDays))
                }
                // An editable comment row appears while editing an editable non-FACT vacation.
                // Otherwise a read-only row appears only if a saved comment exists.
                if (isOpenEdit && state.isEditable && vacation.list != VacationList.FACT) {
                    res.add(
                        BaseItem(
                            9,
                            0,
                            ScheduleVacationSingleAdapterItemComment(
                                vacation.uuid,
                                state.comment ?: vacation.comment,
                                true,
                                true,
                                true,
                            ),
                        ),
                    )
                } else {
                    if (vacation.comment.isNullOrEmpty().not()) {
                        res.add(
                            BaseItem(
                                9,
                                0,
                                ScheduleVacationSingleAdapterItemComment(
                                    vacation.uuid,
                                    if (isOpenEdit) state.comment ?: vacation.comment else vacation.comment,
                                    false,
                                    false,
                                ),
                            ),
                        )
                    }
                }
                // Expanded items close with spacer 8 and collapsed items with spacer 6, which
                // matches the spacing used elsewhere in this list.
                if (isExpandText.not()) {
                    res.add(BaseItem(8, 0, ScheduleVacationSingleAdapterItemEmpty))
                } else {
                    res.add(BaseItem(6, 0, ScheduleVacationSingleAdapterItemEmpty))
                }
            }
            // The transfer row, showing the original dates and day count, is added only for
            // vacations in the NEW list.
            vacation.parentVacation?.let { transferInfoResult ->
                if (vacation.list == VacationList.NEW) {
                    res.add(
                        BaseItem(
                            13,
                            0,
                            ScheduleVacationSingleAdapterItemTransfer(
                                LocalDate(transferInfoResult.dateStart),
                                LocalDate(transferInfoResult.dateEnd),
                                transferInfoResult.daysCnt,
                            ),
                        ),
                    )
                }
            }
            // Summary rows are added only when the short detail has content and the document is
            // not confirmed. The vacation being edited gets the full detail, from the live preview
            // when loaded or from its saved data when not empty. Other vacations get an advance
            // row when the advance is positive, then the short summary.
            buildDetailShort(vacation).also { short ->
                if (short.isNotEmpty().and(docConfirm.not())) {
                    when {
                        isOpenEdit -> state.currentDetail?.let {
                            res.add(
                                BaseItem(
                                    2,
                                    0,
                                    buildDetail(it, state.intersection ?: VacationIntersectionsDto()),
                                ),
                            )
                        } ?: run {
                            val detail = buildDetail(vacation)
                            if (detail.isNotEmpty()) {
                                res.add(BaseItem(2, 0, detail))
                            }
                        }

                        else -> {
                            val vacationAdvance = short.takeAdvance
                            if (vacationAdvance != null && vacationAdvance > 0) {
                                val advance = ScheduleVacationSingleVacationAdvance(vacationAdvance)
                                res.add(BaseItem(16, 0, advance))
                            }
                            res.add(BaseItem(10, 0, short))
                        }
                    }
                    res.add(
                        BaseItem(6, 0, ScheduleVacationSingleAdapterItemEmpty),
                    )
                }
            }
            // Every vacation ends with a marker row carrying its uuid, whether or not summary rows
            // were added.
            res.add(
                BaseItem(
                    11,
                    0,
                    ScheduleVacationSingleAdapterItemMarkEnd(vacation.uuid),
                ),
            )
        }
    }

    /**
     * APPROVED and FACT count as the same agreed section when headers are grouped.
     */
    private fun isSectionAgreedVacation(list: VacationList) =
        list == VacationList.APPROVED || list == VacationList.FACT

    /**
     * Returns null when a calendar cannot be offered: for vacations in the DELETE list, and for a
     * confirmed document that is not editable. Otherwise it returns true only for the vacation
     * whose calendar is open.
     */
    private fun getOpenCalendar(state: State, vacation: ScheduleVacationSingleVacation): Boolean? =
        if (vacation.list == VacationList.DELETE || (state.isDocConfirm && !state.isEditable)) {
            null
        } else {
            state.itemOpenCalendar == vacation.uuid
        }

    /**
     * Used both for the calendar row of each vacation and for the Model's own calendar flag.
     */
    private fun isCalendarEditable(state: State) = state.isEditable && state.canCreateVacation

    /**
     * Builds the full screen Model from one state. It works out the title, the marker, the
     * calendar map, the list, the stub, the rule header, the balance and the button flags, then
     * passes them in the order the Model constructor expects. The list is built with a
     * ResourceProvider on the current view context.
     */
    @Suppress("LongMethod")
    private fun toModel(state: State, view: ScheduleVacationSingleView, context: Context): Model {
        // A regulation title on the document wins. Otherwise two fixed docType values choose
        // resource titles, and any other type falls back to state.title.
        val title = state.doc?.rpDocument?.regulation?.title ?: when (state.docType) {
            "\u0421\u043e\u0433\u043b\u0430\u0441\u043e\u0432\u0430\u043d\u0438\u0435" ->
                context.getString(R.string.calendar_design_schedule_vacation_title_vs)
            "PlanVacationScheduleChange" ->
                context.getString(R.string.calendar_design_schedule_vacation_title_change_vs)
            else -> state.title
        }
        // The title format gets an empty first argument and the year formatted on its own.
        val subtitle = context.getString(
            R.string.calendar_design_schedule_vacation_title,
            "",
            DateFormatUtils.format(state.year, DateFormatTemplate.ONLY_YEAR),
        )
        Timber.d(
            "toModel progressVisible=${state.progressVisible} buttonDotVisible=${state.buttonDotVisible} = " +
                "${state.progressVisible && !state.buttonDotVisible}",
        )
        // The marker date is moved into the schedule year. It is drawn unaccented when the
        // distributed days exceed 28, and in the default colour otherwise or when there is no
        // vacation info.
        val marker = state.markerDate?.let {
            val dateYear = it.withYear(LocalDate(state.year).year)
            Marker(
                dateYear,
                state.vacationInfo?.let { info ->
                    if (info.distributedDays > 28) {
                        StyleColor.UNACCENTED.getColor(fragment.requireContext())
                    } else {
                        MarkerColor.DEFAULT.getValue(fragment.requireContext())
                    }
                } ?: MarkerColor.DEFAULT.getValue(fragment.requireContext()),
            )
        }
        val map = buildMapVacations(state)
        val list = buildVacationList(state, marker, map, ResourceProvider(view.context))
        // The stub replaces the list only when the document is not editable, the list is empty and
        // the periods have loaded. A null periods value means loading is not finished, so no stub
        // is shown.
        val showStub = !state.isEditable && list.isEmpty() && state.periods != null
        val stubContent = buildStub(state, view)
        // This is false only when a draft exists but no start date has been picked. That hides the
        // progress block until the dates are chosen.
        val isDraftDatesChosen = !(state.draftVacation != null && state.startDatePicker == null)
        // The header rule row is shown only when vacations coincide and the device is online. It
        // is built from the first self mode, just as in buildVacationList.
        val rule = when {
            state.isVacationsCoincide && netWorkUtils.isConnected() ->
                state.periods?.employeeSelfMode?.firstOrNull()?.let { employeeSelfMode ->
                    buildRuleDeviation(employeeSelfMode, state.canCreateVacation)
                }
            else -> null
        }
        // The timeline button needs view permission, and the timeline tab must be absent from a
        // non-null hidden-tabs list. A null list or a missing document hides it.
        val showTimelineButton = state.doc?.rpDocument?.let {
            it.doc.permissions?.canViewTimeline == true &&
                it.hiddenTabsIds?.contains(EdoConfigIdMenu.SECTION_TIMELINE.idName) == false
        } ?: false
        // The balance header appears only for a single position and when the stub is not shown. It
        // uses the header's "remain total" text.
        val balance = if (!showStub && state.isSinglePosition) {
            buildBalance(
                state,
                R.string.calendar_design_event_card_days_remain_total,
                R.string.calendar_design_event_card_taken_in_advance_3,
                R.string.calendar_design_event_card_all_days_are_distributed,
            )
        } else {
            null
        }
        val startDatePicker = state.startDatePicker
        val endDatePicker = state.endDatePicker
        val showProgress = (state.isEditable || state.progressVisible) && isDraftDatesChosen
        val showButtonDot = state.buttonDotVisible && !state.isEditable
        val showButtonPositions = state.isEditable && !state.isVacationsCoincide &&
            (state.periods?.employeeSelfMode?.size ?: 0) > 1
        val showLoadPlan = state.progressVisible && !state.buttonDotVisible
        // The verify button state is passed only for an unconfirmed VS document with the button
        // enabled; otherwise NONE.
        val buttonVerified = if (state.isDocVS && state.isDocConfirm.not() && state.buttonVerifiedEnabled) {
            state.buttonVerified
        } else {
            ButtonBlockState.NONE
        }
        // Share is offered only for a real document that is not CONFIRM and has the verify button
        // enabled. A null doc makes the first check false.
        val showShare = state.doc?.fakeDocFlag == false &&
            state.doc.rpDocument?.doc?.docState != DocState.CONFIRM && state.buttonVerifiedEnabled
        // When there are no photo initials, the state's own stub data is used instead.
        val personData = PersonData(
            state.photo?.uuid,
            state.photo?.photoUrl,
            state.photo
                ?.initialsStubData
                ?: state.photoStub,
        )
        // Arguments are positional, so their order must match the Model constructor. isEditable is
        // passed twice, and the stub is passed only when showStub is true.
        return Model(
            list,
            balance,
            rule,
            showProgress,
            state.isEditable,
            state.isEditable,
            showButtonDot,
            showButtonPositions,
            showLoadPlan,
            buttonVerified,
            showShare,
            showTimelineButton,
            state.messagesCounter,
            state.name,
            title to subtitle,
            personData,
            state.handleBackClick,
            if (showStub) stubContent else null,
            isCalendarEditable(state),
            startDatePicker,
            endDatePicker,
            marker,
            map,
            LocalDate(state.year),
        )
    }

    /**
     * Builds the full detail from a server preview and its intersections. The preview exists only
     * when a start date is known. The end falls back to the start, and remaining days fall back to
     * 0.
     */
    private fun buildDetail(detail: VacationPreviewResult, intersection: VacationIntersectionsDto) =
        ScheduleVacationSingleVacationVacationDetail(
            intersection,
            detail.dateStart?.let { dateStart ->
                VacationPreview(
                    dateStart,
                    detail.dateEnd ?: dateStart,
                    detail.daysCnt.toInt(),
                    detail.remainingDays?.toInt() ?: 0,
                )
            },
        )
}
