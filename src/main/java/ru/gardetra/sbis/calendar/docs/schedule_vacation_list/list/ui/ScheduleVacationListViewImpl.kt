/*
 * Renders the vacation schedule list screen from an MVI model and turns user actions into events.
 * The header, list and grid layouts are inflated from their view stubs once, at construction. The
 * init block then connects click, search, grid and paging callbacks to dispatch and builds the
 * crud3 list view model, scoped to the fragment. Each Model property has its own diff entry, so a
 * render updates only the views whose value changed. State kept between renders (gridRows and the
 * two toolbar flags) feeds grid click lookups and the toolbar's right actions, and outside calls
 * such as filter choice, dialog answers and resume become Events too.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.ui

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.R
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListChangesType
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListDivisionType
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListHiredType
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListMapper
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListViewType
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.databinding.ScheduleVacationListFragmentBinding
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.databinding.ScheduleVacationListFragmentGridBinding
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.databinding.ScheduleVacationListFragmentListComponentBinding
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.databinding.ScheduleVacationListHeaderBinding
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.databinding.ScheduleVacationListMovablePanelContentBinding
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.filter.ScheduleVacationListFilterChosen
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.ScheduleVacationListFragment
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.ScheduleVacationListCrud3ServiceWrapper
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.ui.ScheduleVacationListView.Event
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.ui.ScheduleVacationListView.Model
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.crud3.ItemWithSection
import ru.gardetra.sbis.crud3.ListComponentViewViewModel
import ru.gardetra.sbis.crud3.createListComponentViewViewModel
import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper
import ru.gardetra.sbis.design.buttons.base.models.counter.SbisButtonCounter
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitle
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationActionItem
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputFiltersTapCallback
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationIconButton
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.utils.Sections
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid_table_view.data.ScheduleBlockWithPersonPositionList
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid_table_view.data.SchedulePersonViewData
import ru.gardetra.sbis.design.R as DesignR
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.docflow.generated.DocState
import java.util.UUID
import ru.gardetra.sbis.wtm_doc.generated.EmployeeVSDto
import ru.gardetra.sbis.wtm_doc.generated.VSFilter
import ru.gardetra.sbis.wtm_doc.generated.VSViolationType

/**
 * MVI view of the vacation schedule list screen over [ScheduleVacationListFragmentBinding]: the
 * header, list and grid come from the layout's view stubs, the additional fields live in the
 * movable panel. It renders Model changes and turns clicks, scrolls and dialog answers into
 * Events; viewType switches between the crud3 list and the yearly grid.
 */
@Suppress("LongParameterList")
internal class ScheduleVacationListViewImpl(
    private val binding: ScheduleVacationListFragmentBinding,
    private val movablePanelBinding: ScheduleVacationListMovablePanelContentBinding,
    private val smallPeekHeight: MovablePanelPeekHeight,
    private val scheduleVacationListCrud3ServiceWrapper: ScheduleVacationListCrud3ServiceWrapper,
    private val fragment: ScheduleVacationListFragment,
    private val backPress: OnBackPressedCallback
) : BaseMviView<Model, Event>(),
    ScheduleVacationListView,
    ScheduleVacationListFilterChosen {

    /**
     * ViewStub.inflate can run only once per stub, because the stub leaves its parent. All three
     * stubs are inflated while the properties are set up, so the bindings exist before init and
     * the renderer use them.
     */
    private val headerBinding =
        ScheduleVacationListHeaderBinding.bind(binding.scheduleVacationListHeaderStub.inflate())

    private val listBinding =
        ScheduleVacationListFragmentListComponentBinding.bind(binding.scheduleVacationListViewStub.inflate())

    private val gridBinding =
        ScheduleVacationListFragmentGridBinding.bind(binding.gridViewTableStub.inflate())

    /** List mode's collection; the filter diff resets it with each new filter. */
    private val collectionViewModel: ListComponentViewViewModel<ItemWithSection<Item<*, RecyclerView.ViewHolder>>, VSFilter, EmployeeVSDto>

    /**
     * The phase button's click is fixed here; the diffs below copy it with the title and state of
     * the model.
     */
    private val defaultPhaseButtonModel = SbisButtonModel(onClick = { dispatch(Event.PassageButtonClick) })

    /**
     * Built once and reused: updateRightActions only chooses whether to include it, so its click
     * handler is never rebuilt.
     */
    private val moreAction = SbisTopNavigationActionItem.IconButton(
        SbisTopNavigationIconButton(icon = SabyIcon.Icon.swipeMenu) {
            // The menu is anchored to the toolbar.
            dispatch(Event.ToolbarMenuClick(R.id.schedule_vacation_list_toolbar))
        }
    )

    private val applyAction = SbisTopNavigationActionItem.IconButton(
        SbisTopNavigationIconButton(icon = SabyIcon.Icon.yes) { dispatch(Event.ApplyButtonClick) }
    )

    /**
     * Kept as a field because the toolbar's right actions depend on both this flag and
     * applyButtonVisible, while each diff entry sees only its own value.
     */
    private var moreMenuButtonVisible = false

    /** The grid's rows as last rendered; a grid click finds the person's id among them. */
    private var gridRows: List<Pair<SchedulePersonViewData, ScheduleBlockWithPersonPositionList>> = emptyList()

    /**
     * Employee rows of the list mode open the employee's schedule; their swipe action sets the
     * vacation's verification.
     */
    private val listMapper = ScheduleVacationListMapper(
        vacationClickAction = { dto ->
            dispatch(Event.EmployeeClick(dto.employee.personUuid, dto.employee.personId, dto.employee.fullName))
        },
        swipeItemClickAction = { isVerified, employeeId, chainId ->
            dispatch(Event.VacationVerifyClick(employeeId, isVerified, chainId))
        }
    )
    private var applyButtonVisible = false

    /**
     * The first render runs every entry. After that, an entry's setter runs only when its getter's
     * value differs from the previous model's value.
     */
    override val renderer: ViewRenderer<Model> = diff {
        diff(get = Model::isLoading, set = { binding.scheduleVacationListProgressBar.isVisible = it })
        // Only the list's visibility follows viewType here; the grid's visibility comes from
        // collectGridVisible in a separate entry.
        diff(get = Model::viewType, set = { viewType ->
            listBinding.root.isVisible = viewType == ScheduleVacationListViewType.LIST
        })
        diff(get = Model::collectGridVisible, set = { gridBinding.root.isVisible = it })
        diff(get = Model::phaseButtonVisible, set = { binding.scheduleVacationListPhaseButton.isVisible = it })
        // The title update starts from defaultPhaseButtonModel to keep the click handler, but it
        // takes state from the button's current model so an in-progress state is not lost. On a
        // render where both title and progress change, the progress entry runs next and has the
        // final say on state.
        diff(get = Model::phaseButtonTitle, set = { title ->
            binding.scheduleVacationListPhaseButton.model = defaultPhaseButtonModel.copy(
                title = SbisButtonTitle(title),
                state = binding.scheduleVacationListPhaseButton.model.state
            )
        })
        // This copies the button's current model rather than the default one, so the title set by
        // the previous entry survives. True gives IN_PROGRESS; false gives ENABLED.
        diff(get = Model::phaseButtonInProgress, set = { inProgress ->
            binding.scheduleVacationListPhaseButton.model = binding.scheduleVacationListPhaseButton.model.copy(
                state = if (inProgress) SbisButtonState.IN_PROGRESS else SbisButtonState.ENABLED
            )
        })
        diff(get = Model::headerVisible, set = { headerBinding.root.isVisible = it })
        diff(get = Model::isImportant, set = { headerBinding.documentImportantIcon.isVisible = it })
        diff(get = Model::docState, set = { docState ->
            with(headerBinding.documentStateIcon) {
                // A null state hides the icon; any non-null state shows it.
                isVisible = docState != null
                // States other than CONFIRM and DECLINE leave the icon's previous text and colour.
                when (docState) {
                    DocState.CONFIRM -> {
                        text = SbisMobileIcon.Icon.smi_Successful.character.toString()
                        setTextColor(ThemeUtil.getThemeColorInt(context, DesignR.attr.successIconColor))
                    }
                    DocState.DECLINE -> {
                        text = SbisMobileIcon.Icon.smi_UnsuccessBig.character.toString()
                        setTextColor(ThemeUtil.getThemeColorInt(context, DesignR.attr.dangerTextColor))
                    }
                    else -> Unit
                }
            }
        })
        // The flag goes to the mapper that builds the employee rows of the list mode.
        diff(get = Model::enableBlockingState, set = { listMapper.blockStateEnable = it })
        diff(get = Model::documentDate, set = { date ->
            // A null date hides the field; a date shows in the short-year, dot-separated format.
            headerBinding.documentCreationDate.isVisible = date != null
            date?.let {
                headerBinding.documentCreationDate.text =
                    DateFormatUtils.format(it, DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR)
            }
        })
        diff(get = Model::isDeleted, set = { headerBinding.documentDeletionMark.isVisible = it })
        // A null or empty name hides the view; the text is still assigned, so a null name clears
        // it.
        diff(get = Model::rootDepartmentName, set = { name ->
            with(binding.scheduleVacationListDepartmentNameView.scheduleVacationListRootDepartmentName) {
                isVisible = !name.isNullOrEmpty()
                text = name
            }
        })
        diff(get = Model::additionalFieldsButtonVisible, set = {
            binding.scheduleVacationListDepartmentNameView.scheduleVacationListAdditionalFieldsButton.isVisible = it
        })
        // A null title changes nothing, so the toolbar keeps the last content it showed.
        diff(get = Model::titleContent, set = { title ->
            title?.let { binding.scheduleVacationListToolbar.content = it }
        })
        diff(get = Model::moreMenuButtonVisible, set = {
            moreMenuButtonVisible = it
            updateRightActions()
        })
        diff(get = Model::applyButtonVisible, set = {
            applyButtonVisible = it
            updateRightActions()
        })
        // The first render also runs this entry, so the collection gets the model's initial filter
        // then, and later only when the filter changes.
        diff(get = Model::filter, set = { filter -> collectionViewModel.reset(filter, null) })
        // The search field shows its filter mark when at least one list filter is set.
        diff(get = Model::listFilter, set = { filters -> headerBinding.scheduleVacationListSearchView.hasFilter = filters.isNotEmpty() })
        // All fields go into a single section without dividers, replacing the panel's previous
        // data.
        diff(get = Model::additionalFields, set = { fields ->
            movablePanelBinding.scheduleVacationAdditionalFields.setListData(
                Sections(listOf(Section(items = fields, options = Options(hasDividers = false))))
            )
        })
        diff(get = Model::timeLineIconVisibility, set = { binding.scheduleVacationListMessageButton.isVisible = it })
        // A badge appears only when unread is above zero. For example, unread 3 shows a counter of
        // 3, while unread 0 or null counters clear it. Copying the current model keeps the click
        // handler set in init.
        diff(get = Model::messagesCounter, set = { counters ->
            binding.scheduleVacationListMessageButton.model = binding.scheduleVacationListMessageButton.model.copy(
                counter = counters?.takeIf { it.unread > 0 }?.let { SbisButtonCounter(it.unread) }
            )
        })
        // gridRows is updated before the table receives the rows, so any later grid click resolves
        // person ids against this list.
        diff(get = Model::collectionList, set = {
            gridRows = it
            gridBinding.gridViewTable.contentList = it
        })
        diff(get = Model::visibilityLoaderPagination, set = { gridBinding.gridViewTable.onLoaderPagination = it })
        // The stub view gets its content before its visibility changes; a null stub is passed on
        // and also hides the view.
        diff(get = Model::stub, set = { stub ->
            binding.scheduleVacationListStubView.setContent(stub)
            binding.scheduleVacationListStubView.isVisible = stub != null
        })
        diff(get = Model::fakeDocWarningVisible, set = { binding.scheduleVacationListFakeDocWarningContainer.isVisible = it })
        diff(get = Model::legendVisible, set = { binding.scheduleVacationLegend.isVisible = it })
        diff(get = Model::legendItems, set = { binding.scheduleVacationLegend.setData(it) })
        // While enabled, the callback receives back presses instead of the default back handling.
        diff(get = Model::backClickCallbackEnable, set = { backPress.isEnabled = it })
    }

    /**
     * Runs after the property initializers, so the bindings and listMapper already exist.
     * collectionViewModel is a val that must be assigned exactly once here; the renderer's lambdas
     * use it only when a render happens.
     */
    init {
        with(binding.scheduleVacationListToolbar) {
            // backBtn is nullable, and when it is absent no back listener is set.
            backBtn?.setOnClickListener { dispatch(Event.ToolbarBackClick) }
        }
        with(headerBinding.scheduleVacationListSearchView) {
            filtersTapCallback = SearchInputFiltersTapCallback { dispatch(Event.FilterClicked) }
            // Each text change sends the whole current query, not just the changed part.
            addTextChangedCallback { dispatch(Event.SearchQueryChanged(it.toString())) }
        }
        binding.scheduleVacationListDepartmentNameView.scheduleVacationListAdditionalFieldsButton.setOnClickListener {
            dispatch(Event.AdditionalFieldsButtonClicked)
        }
        // The message button's click is set only here; the counter entry later copies this model,
        // so the handler stays.
        binding.scheduleVacationListMessageButton.model = SbisButtonModel(onClick = { dispatch(Event.TimelineMenuItemClick) })
        binding.scheduleVacationListPhaseButton.model = defaultPhaseButtonModel

        with(gridBinding.gridViewTable) {
            // The grid reports only uuid and name, so personIdOf looks up the person id in the
            // last rendered rows.
            onEmployeeClick = { (uuid, name) -> dispatch(Event.EmployeeClick(uuid, personIdOf(uuid), name)) }
            onMonthGridClick = { (uuid, name, month) ->
                dispatch(Event.EmployeeClick(uuid, personIdOf(uuid), name, month))
            }
            onAdvanceClick = { dispatch(Event.AdvanceClick(it)) }
            onLoadingPrev = { dispatch(Event.LoadPrevPage) }
            onLoadingNext = { dispatch(Event.LoadNextPage) }
        }

        // The cast gives the mapper the item type that the list view model factory expects;
        // nothing checks it at runtime.
        @Suppress("UNCHECKED_CAST")
        val mapper = listMapper as ItemInSectionMapper<EmployeeVSDto, Item<*, RecyclerView.ViewHolder>>
        // The wrapper and mapper are passed as lazy values, and the fragment is the view model
        // store owner, so the view model's lifetime follows the fragment's store.
        collectionViewModel = createListComponentViewViewModel(
            viewModelStoreOwner = fragment,
            wrapper = lazy { scheduleVacationListCrud3ServiceWrapper },
            mapper = lazy { mapper }
        )
        // The list view shows whatever collectionViewModel loads after each reset from the filter
        // entry.
        listBinding.scheduleVacationListView.bindViewModel(collectionViewModel)
    }

    /**
     * Searches the rows in order and takes the first uuid match. With no match, for example while
     * gridRows is still empty, it returns 0L.
     */
    private fun personIdOf(uuid: UUID): Long =
        gridRows.firstOrNull { it.first.profile.uuid == uuid }?.first?.profile?.personId ?: 0L

    /**
     * When both are visible, the apply action comes before the more action; when neither is
     * visible, the toolbar gets an empty list.
     */
    private fun updateRightActions() {
        binding.scheduleVacationListToolbar.rightActions = listOfNotNull(
            applyAction.takeIf { applyButtonVisible },
            moreAction.takeIf { moreMenuButtonVisible }
        )
    }

    /** Answers of the delete confirmations: only "yes" deletes the document. */
    fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) {
        // Either delete tag counts, including the one shown on back. Any other tag, or any other
        // button id, only closes the dialog.
        if (id == ConfirmationButtonId.YES.name &&
            (tag == ScheduleVacationListFragment.EVENT_DELETE_DIALOG_TAG ||
                tag == ScheduleVacationListFragment.EVENT_DELETE_ON_BACK_DIALOG_TAG)
        ) {
            dispatch(Event.DeleteDialogClickYes)
        }
        // The container is dismissed for every answer, whether or not an event was sent.
        sbisContainer.dismiss()
    }

    override fun onFilterChosen(
        viewType: ScheduleVacationListViewType,
        divisionType: ScheduleVacationListDivisionType,
        violationType: List<VSViolationType>,
        hiredType: ScheduleVacationListHiredType,
        changesType: ScheduleVacationListChangesType
    ) {
        // The five filter values are passed on unchanged in one event.
        dispatch(Event.NewFilterChosen(viewType, divisionType, violationType, hiredType, changesType))
    }

    override fun openTimeline() {
        dispatch(Event.TimelineMenuItemClick)
    }

    /**
     * This sends the verify-and-show event rather than opening the panel directly, so the store
     * decides whether the fields appear.
     */
    override fun openAddFields() {
        dispatch(Event.AdditionalFieldsVerifyAndShow)
    }

    /** The single employee's card closed: the panel goes back to its collapsed height. */
    override fun closeCard() {
        // Uses the peek height given to the constructor.
        binding.scheduleVacationListMovablePanel.setSelectedPeekHeight(smallPeekHeight)
    }

    override fun onResume() {
        // The store learns of each resume through this event.
        dispatch(Event.OnResume)
    }
}
