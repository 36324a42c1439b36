package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.ui

import android.graphics.Color
import android.view.View
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListMapper
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListViewType
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.databinding.ScheduleVacationListFragmentBinding
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.filter.ScheduleVacationListFilterChosen
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.ScheduleVacationListFragment
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.ScheduleVacationListCrud3ServiceWrapper
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.ScheduleVacationListGridMapper
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.ui.ScheduleVacationListView.Model
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.adapter.PositionAdapterData
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.table.ScheduleAdapter
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.crud.profiles_controller.ProfilesCommandWrapper
import ru.gardetra.sbis.crud3.ItemWithSection
import ru.gardetra.sbis.crud3.ListComponentViewViewModel
import ru.gardetra.sbis.crud3.createListComponentViewViewModel
import ru.gardetra.sbis.crud3.view.DefaultStubViewContentFactory
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitle
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.view.input.searchinput.filter.FilterSize
import ru.gardetra.sbis.docflow.generated.DocState
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation
import ru.gardetra.sbis.wtm_doc.generated.EmployeeVSDto
import ru.gardetra.sbis.wtm_doc.generated.VSFilter

/**
 * MVI view for the schedule/vacation screen. It renders Model changes onto the binding and turns
 * clicks, scrolls and dialog answers into Events. It shows either the crud3 list or the yearly
 * grid, switched by viewType.
 */
@Suppress("LongParameterList")
internal class ScheduleVacationListViewImpl(
    private val binding: ScheduleVacationListFragmentBinding,
    private val scheduleVacationListCrud3ServiceWrapper: ScheduleVacationListCrud3ServiceWrapper,
    owner: ViewModelStoreOwner,
    private val list: ScheduleVacationListFragment.ListItems?,
    private val profilesCommandWrapper: ProfilesCommandWrapper
) : BaseMviView<ScheduleVacationListView.Model, ScheduleVacationListView.Event>(),
    ScheduleVacationListView,
    ScheduleVacationListFilterChosen,
    PopupConfirmation.DialogYesNoWithTextListener {

    /**
     * Stays null until initListView runs during init. The filter diff resets it with each new
     * filter value.
     */
    private var collectionViewModel: ListComponentViewViewModel<ItemWithSection<Item<*, *>>, VSFilter, EmployeeVSDto>? =
        null

    /**
     * Assigned in init rather than at declaration because its click lambda calls dispatch. The
     * title diff copies this model. The in-progress diff is declared after it and copies the
     * current model. So when both change in one render, the button state is applied on top of the
     * new title.
     */
    private val defaultPhaseButtonModel: SbisButtonModel
    /**
     * Created in initScheduleView. The setters use safe calls on it.
     */
    internal var scheduleAdapter: ScheduleAdapter? = null

    /**
     * MVIKotlin's diff runs each setter on the first render, then only when its getter's value
     * differs from the one last rendered. Setters run in the order declared here.
     */
    private val diff: ViewRenderer<ScheduleVacationListView.Model> = diff {

        // View type
        diff(
                get = Model::viewType,
                set = { viewType ->
                    when (viewType) {
                        ScheduleVacationListViewType.GRID -> {
                            binding.scheduleVacationListView.visibility = View.GONE
                            binding.scheduleVacationListSchedule.visibility = View.VISIBLE
                            // The adapter is reattached and fully refreshed on every switch to
                            // GRID, and the grid returns to its origin.
                            binding.scheduleVacationListSchedule.adapter = scheduleAdapter
                            scheduleAdapter?.notifyDataSetChanged()
                            binding.scheduleVacationListSchedule.scrollTo(0, 0)
                        }
                        // In LIST mode only visibility changes, and the grid keeps its adapter and
                        // data.
                        ScheduleVacationListViewType.LIST -> {
                            binding.scheduleVacationListView.visibility = View.VISIBLE
                            binding.scheduleVacationListSchedule.visibility = View.GONE
                        }
                        else -> {
                            // nothing
                        }
                    }
                }
        )

        // Collection
        diff(
                get = Model::collection,
                set = { collection ->
                    scheduleAdapter?.setCollection(collection)
                }
        )

        // PhaseButton visible
        diff(
                get = Model::phaseButtonVisible,
                set = { visible ->
                    binding.scheduleVacationListButtonPanel.isVisible = visible
                }
        )

        // PhaseButton title
        diff(
                get = Model::phaseButtonTitle,
                set = { title ->
                    binding.scheduleVacationListPhaseButton.model = defaultPhaseButtonModel.copy(
                            title = SbisButtonTitle(title)
                    )
                }
        )

        // Header visible
        diff(
                get = Model::headerVisible,
                set = { visible ->
                    binding.scheduleVacationListHeader.root.isVisible = visible
                }
        )

        // Is important
        diff(
                get = Model::isImportant,
                set = { isImportant ->
                    binding.scheduleVacationListHeader.documentImportantIcon.isVisible = isImportant
                }
        )

        // DocState
        diff(
                get = Model::docState,
                set = { docState ->
                    with(binding.scheduleVacationListHeader.documentStateIcon) {
                        // States other than CONFIRM and DECLINE leave the icon's previous text and
                        // colour unchanged.
                        when (docState) {
                            DocState.CONFIRM -> {
                                text = SbisMobileIcon.Icon.smi_Successful.character.toString()
                                setTextColor(
                                        ThemeUtil.getThemeColorInt(
                                                context,
                                                R.attr.successIconColor
                                        )
                                )
                            }
                            DocState.DECLINE -> {
                                text = SbisMobileIcon.Icon.smi_UnsuccessBig.character.toString()
                                setTextColor(
                                        ThemeUtil.getThemeColorInt(
                                                context,
                                                R.attr.dangerTextColor
                                        )
                                )
                            }
                            else -> {
                            }
                        }
                    }
                }
        )

        // Document date
        diff(
                get = Model::documentDate,
                set = { documentDate ->
                    documentDate?.let {
                        // A null date hides the field. A non-null date shows it in the short-year,
                        // dot-separated format.
                        binding.scheduleVacationListHeader.documentCreationDate.visibility =
                            View.VISIBLE
                        binding.scheduleVacationListHeader.documentCreationDate.text =
                            DateFormatUtils.format(
                                it,
                                DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR
                            )
                    } ?: run {
                        binding.scheduleVacationListHeader.documentCreationDate.visibility =
                            View.GONE
                    }
                }
        )

        // Start date
        diff(
                get = Model::startDate,
                set = {
                    it?.let { startDate ->
                        val dateTime = LocalDate(startDate).withDayOfYear(1)
                        // The range is always a whole calendar year. For example, a start date of
                        // 2023-05-14 becomes 2023-01-01, the end becomes 2024-01-01, and the
                        // adapter year becomes 2023. A null start date leaves the previous range
                        // in place.
                        scheduleAdapter?.year = dateTime.year
                        with(binding.scheduleVacationListSchedule.greedPositionHelper) {
                            // initialLocalDate must be set first, because endLocalDate is derived
                            // from it.
                            initialLocalDate = dateTime
                            endLocalDate = initialLocalDate.plusYears(1)
                        }
                        scheduleAdapter?.notifyDataSetChanged()
                    }
                }
        )

        // Root department name
        diff(
                get = Model::rootDepartmentName,
                set = { rootDepartmentName ->
                    binding.scheduleVacationListRootDepartmentName.isVisible =
                        !rootDepartmentName.isNullOrEmpty()
                    binding.scheduleVacationListRootDepartmentName.text = rootDepartmentName
                }
        )

        // Is deleted
        diff(
                get = Model::isDeleted,
                set = { isDeleted ->
                    binding.scheduleVacationListHeader.documentDeletionMark.isVisible = isDeleted
                }
        )

        // Document title
        diff(
                get = Model::documentTitle,
                set = { documentTitle ->
                    documentTitle?.let { title ->
                        binding.scheduleVacationListToolbarTitle.content = title
                    }
                }
        )

        // Apply button visible
        diff(
                get = Model::applyButtonVisible,
                set = { visible ->
                    binding.scheduleVacationListToolbarIconDone.isVisible = visible
                }
        )

        // More menu button visible
        diff(
                get = Model::moreMenuButtonVisible,
                set = { visible ->
                    binding.scheduleVacationListToolbar.rightPanel2.isVisible = visible
                }
        )

        // Filter
        diff(
                get = Model::filter,
                set = { filter ->
                    collectionViewModel?.reset(filter)
                }
        )

        // PhaseButton in progress
        diff(
                get = Model::phaseButtonInProgress,
                set = { inProgress ->
                    binding.scheduleVacationListPhaseButton.model =
                        binding.scheduleVacationListPhaseButton.model.copy(
                            state = if (inProgress) SbisButtonState.IN_PROGRESS
                            else SbisButtonState.ENABLED
                        )
                }
        )

        // Progress is visible
        diff(
                get = Model::isLoading,
                set = { isLoading ->
                    binding.scheduleVacationListProgressBar.isVisible = isLoading
                }
        )
    }

    /**
     * Declared after diff, so the renderer is already initialized here.
     */
    override val renderer: ViewRenderer<ScheduleVacationListView.Model> = diff

    /**
     * Listeners are wired here, so events reach dispatch only after construction. The model values
     * are applied later through the renderer.
     */
    init {

        // Header
        with(binding.scheduleVacationListHeader.scheduleVacationListFilter) {
            // A click dispatches FilterClicked. Choosing a filter comes back through
            // onFilterChosen.
            filterSize = FilterSize.SMALL
            setClickListener { dispatch(ScheduleVacationListView.Event.FilterClicked) }
        }

        // List
        initScheduleView()
        initListView(owner)

        // Phase button
        defaultPhaseButtonModel = SbisButtonModel {
            dispatch(ScheduleVacationListView.Event.PassageButtonClick)
        }

        // Toolbar
        with(binding.scheduleVacationListToolbar) {
            leftPanel.setOnClickListener { dispatch(ScheduleVacationListView.Event.ToolbarBackClick) }
            // The click carries the clicked view's id, so the handler can tell which menu anchor
            // was used.
            rightPanel2.setOnClickListener { dispatch(ScheduleVacationListView.Event.ToolbarMenuClick(it.id)) }
        }
        // The done icon sends the same event as the phase button.
        binding.scheduleVacationListToolbarIconDone.setOnClickListener {
            dispatch(
                ScheduleVacationListView.Event.PassageButtonClick
            )
        }

        // The toolbar background follows the unaccented adaptive colour for the current context.
        // The icon colours below are fixed to black regardless of theme.
        binding.scheduleVacationListToolbar.setBackgroundColor(
            StyleColor.UNACCENTED.getAdaptiveBackgroundColor(
                binding.root.context
            )
        )
        binding.scheduleVacationListToolbar.leftIcon.setTextColor(Color.BLACK)
        binding.scheduleVacationListToolbar.rightIcon2.setTextColor(Color.BLACK)
        binding.scheduleVacationListView.list.floatingPanelPadding(true)
    }

    private fun closeKeyboard() {
        KeyboardUtils.hideKeyboard(binding.root)
    }

    private fun initListView(owner: ViewModelStoreOwner) = with(binding.scheduleVacationListView) {
        // This lazy only wraps the existing wrapper instance and builds nothing new. The mapper
        // and stub factory below are created on first use.
        val crud3Service = lazy { scheduleVacationListCrud3ServiceWrapper }

        collectionViewModel =
                createListComponentViewViewModel<EmployeeVSDto, VSFilter>(
                        viewModelStoreOwner = owner,
                        crud3Service = crud3Service,
                        mapper = lazy {
                            // Employee rows in the list mode send the same click event as grid
                            // cells, with id and full name but no date.
                            ScheduleVacationListMapper { event ->
                                dispatch(
                                        ScheduleVacationListView.Event.EmployeeClick(
                                                event.id,
                                                event.employee.fullName
                                        )
                                )
                            }
                        },
                        contentFactory = lazy { DefaultStubViewContentFactory() })

        // The view model was assigned just above, so it is non-null here.
        bindViewModel(collectionViewModel!!)
    }

    private fun initScheduleView() {
        // По умолчанию открывается первое января 2022 года
        val dateNow = LocalDate(2022, 1, 1)
        scheduleAdapter = ScheduleAdapter(
                mapper = ScheduleVacationListGridMapper(binding.root.context),
                cellClickListener = { (id, name) ->
                    dispatch(
                            ScheduleVacationListView.Event.EmployeeClick(
                                    id,
                                    name
                            )
                    )
                },
                gridCellClickListener = { (id, name, date) ->
                    dispatch(
                            ScheduleVacationListView.Event.EmployeeClick(
                                    id,
                                    name,
                                    date
                            )
                    )
                },
                advanceClickListener = { event ->
                    dispatch(ScheduleVacationListView.Event.AdvanceClick(event))
                },
                updateGridDataAction = { dropCaches ->
                    dispatch(
                            ScheduleVacationListView.Event.UpdateGridData(
                                    dropCaches = dropCaches
                            )
                    )
                },
                firstLoop = true,
                getColorByHashAction = { profile, setColor ->
                    GlobalScope.launch {
                        // The colour lookup runs on the IO dispatcher, and a missing colour
                        // becomes 0. setColor is then called on Main because it updates views.
                        val colorHash = withContext(Dispatchers.IO) {
                            profilesCommandWrapper.getUserColor(profile.name.fullName) ?: 0
                        }
                        withContext(Dispatchers.Main) {
                            setColor(colorHash)
                        }
                    }
                },
                // Пол сотрудника не запрашивается
                { _, _ -> },
                initialYear = dateNow.year
        ).apply { setGridDrawsText(false) }

        binding.scheduleVacationListSchedule.apply {
            // This sets the same one-year window that the startDate diff uses: 2022-01-01 to
            // 2023-01-01.
            greedPositionHelper.initialLocalDate = dateNow
            greedPositionHelper.endLocalDate = greedPositionHelper.initialLocalDate.plusYears(1)
            adapter = scheduleAdapter

            // cellWidth is only meaningful once the schedule view has been measured. The block
            // runs once, either right away if layout is already done or after the next layout.
            doOnLayout {
                scheduleAdapter?.cellWith = this.cellWidth
            }
            setPostScrollGrid(false)

            scrollTo(0, 0)

            // Only the DRAGGING state sets this flag. Programmatic scrolls such as scrollTo, and
            // the settling after a fling, leave it false.
            var scrollingByUser = false
            setOnScrolled { dx, dy ->
                val lastRow = scheduleAdapter?.getLastRowData()?.anchor ?: 0L
                if (lastRow > 20 && dy > 0) {
                    scheduleAdapter?.getLastRowData()?.let {
                        val lastVisiblePosition =
                            binding.scheduleVacationListSchedule.lastVisiblePosition
                        val firstVisiblePosition =
                            binding.scheduleVacationListSchedule.firstVisiblePosition
                        // Если видимый последний элемент приблизился к последнему (в пределах 5 штук)
                        if (lastVisiblePosition >= it.personPosition - 5) {
                            val adapterData = scheduleAdapter?.firstOrNull { adapterData ->
                                (adapterData as PositionAdapterData).personPosition == firstVisiblePosition
                            }
                        }
                    }
                }
                // Закрытие клавиатуры
                if (dy != 0 && scrollingByUser) {
                    // The keyboard is hidden only for vertical movement while the user is
                    // dragging.
                    closeKeyboard()
                }
            }
            setOnScrollStateChanged { newState ->
                scrollingByUser = newState == RecyclerView.SCROLL_STATE_DRAGGING
            }
        }
        // Items passed in through the fragment are shown before any render. A null list adds
        // nothing.
        scheduleAdapter?.addAll(list?.list.orEmpty())
        scheduleAdapter?.notifyDataSetChanged()
    }

    /**
     * Forwards the chosen view type as an event. The view type itself changes only when a new
     * model is rendered.
     */
    override fun onFilterChosen(type: ScheduleVacationListViewType) {
        dispatch(ScheduleVacationListView.Event.NewFilterChosen(type))
    }

    /**
     * Only this request code dispatches an event. Any other code is ignored.
     */
    override fun onYes(requestCode: Int, text: String?) {
        when (requestCode) {
            23423 -> {
                dispatch(ScheduleVacationListView.Event.DeleteDialogClickYes)
            }
        }
    }

    /**
     * Defers to the listener's default handling. A "no" answer dispatches nothing.
     */
    override fun onNo(requestCode: Int, text: String?) {
        super.onNo(requestCode, text)
    }

    /**
     * Forwards the resume so the store can react each time the screen returns.
     */
    override fun onResume() {
        dispatch(ScheduleVacationListView.Event.OnResume)
    }
}
