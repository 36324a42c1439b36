/*
 * Shows and edits a sick-leave event card. It inflates a phone or tablet layout depending on
 * screen width, puts its own view into the left side of the toolbar, and binds the card's views to
 * SickLeaveViewModel and EmployeePositionSelectionViewModel. Both view models are scoped to the
 * activity. The sick-leave one receives the position-selection one through its factory, so both
 * work on the same selection state. onViewCreated connects the duration text, progress bar,
 * editability, description, month picker and position selector through Rx subscriptions added to
 * viewDisposer and LiveData observed with viewLifecycleOwner. Keyboard callbacks pad the root view
 * on phones and switch the description into links mode once the keyboard closes.
 */
package ru.gardetra.sbis.calendar.events.sickleave

import android.os.Bundle
import android.text.Spannable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import io.reactivex.Observable
import java.util.UUID
import kotlinx.coroutines.launch
import ru.gardetra.sbis.calendar.date.view.year.YearPicker
import ru.gardetra.sbis.calendar.design.EventTypeColor
import ru.gardetra.sbis.calendar.eventcards.base.view.CalendarCardBaseFragment
import ru.gardetra.sbis.calendar.eventcards.base.view.CalendarEventSbisTitleView
import ru.gardetra.sbis.calendar.eventcards.base.view_model.PersonData
import ru.gardetra.sbis.calendar.eventcards.ui.EditTextWithLinks
import ru.gardetra.sbis.calendar.events.employee_position_selection.presentation.view.EMPLOYEE_POSITION_SELECTION_FRAGMENT_TAG
import ru.gardetra.sbis.calendar.events.employee_position_selection.presentation.view.EmployeePositionSelectionItemView
import ru.gardetra.sbis.calendar.events.employee_position_selection.presentation.view.Locator
import ru.gardetra.sbis.calendar.events.employee_position_selection.presentation.view.showEmployeePositionSelectionWindow
import ru.gardetra.sbis.calendar.events.employee_position_selection.presentation.viewmodel.EmployeePositionSelectionViewModel
import ru.gardetra.sbis.calendar.events.employee_position_selection.presentation.viewmodel.EmployeePositionSelectionViewModelFactory
import ru.gardetra.sbis.calendar.events.sickleave.R
import ru.gardetra.sbis.calendar.events.sickleave.databinding.CalendarSickLeaveFragmentToolbarContentBinding
import ru.gardetra.sbis.calendar.ui.delayOnLifecycle
import ru.gardetra.sbis.common.rx.RxContainer
import ru.gardetra.sbis.common.rx.livedata.twoWayObserver
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.design.design_menu.showMenu
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.text_span.SbisEditText
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.sabyfonts.SabyIcon
import timber.log.Timber

/**
 * Фрагмент для работы с листком нетрудоспособности.
 */
internal class SickLeaveCardFragment :
    CalendarCardBaseFragment<SickLeaveViewModel>(),
    AdjustResizeHelper.KeyboardEventListener {

    init {
        Timber.d("SLFragment init")
    }

    /**
     * Set in initToolbarContent and cleared in onDestroyView. Every getter that reads it returns
     * null before the toolbar content is inflated or after the view is destroyed.
     */
    private var customViewBinding: CalendarSickLeaveFragmentToolbarContentBinding? = null

    /**
     * The provider is scoped to the activity, so other fragments of the same activity can get this
     * instance too. It needs the fragment attached on first read. setAnyAvailable(true) runs each
     * time a fragment instance first reads this property, even when the activity already holds the
     * view model.
     */
    private val employeePositionSelectionViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            EmployeePositionSelectionViewModelFactory(requireActivity())
        )[EmployeePositionSelectionViewModel::class.java].apply {
            setAnyAvailable(true)
        }
    }

    /**
     * Reading this first also creates employeePositionSelectionViewModel, because the factory
     * needs it. Factory arguments only take effect when the activity has no SickLeaveViewModel
     * yet; later reads return the existing one.
     */
    override val eventCardViewModel by lazy {
        ViewModelProvider(
            requireActivity(), SickLeaveViewModelFactory(requireContext(), cardsModel, employeePositionSelectionViewModel)
        )[SickLeaveViewModel::class.java]
    }

    override val personDataObservable: Observable<PersonData>
        get() = eventCardViewModel.personDataObservable

    /**
     * The getter builds a new lambda on each read. It hides the keyboard of the description field
     * before the toolbar-anchored menu opens.
     */
    override val onIconMoreClick: () -> Unit
        get() = {
            KeyboardUtils.hideKeyboard(description)
            showMenu()
        }

    /**
     * A delete click does nothing in this card.
     */
    override val onDeleteCardClick: () -> Unit
        get() = {}
    /**
     * Created at construction, but the lambda touches eventCardViewModel only when invoked, so the
     * lazy view model is not built early.
     */
    override val onSaveCardClick: () -> Unit = { eventCardViewModel.onSaveClick() }

    /**
     * Observable.empty() completes without emitting, so no subtype is ever supplied.
     */
    override val subtypeObservable: Observable<String> = Observable.empty()

    /**
     * These getters look the view up on every read. requireViewById throws when the id is absent,
     * so they may only be read while the view exists. The findViewById getters (toolbar,
     * shortTime) return null instead.
     */
    private val bottomSheet: View
        get() = requireView().requireViewById(R.id.fragment_sick_leave_bottom_sheet)

    private val editTextWithLinksView: EditTextWithLinks
        get() = requireView().requireViewById(R.id.fragment_sick_leave_description)
    override val descriptionContainer: ViewGroup
        get() = requireView().requireViewById(R.id.fragment_sick_leave_description_container)
    override val toolbar: SbisTopNavigationView?
        get() = requireView().findViewById(R.id.fragment_sick_leave_toolbar)
    override val stubView: StubView
        get() = requireView().requireViewById(R.id.fragment_sick_leave_stub_view)
    override val customToolbarContentRoot: View?
        get() = customViewBinding?.root
    /**
     * Lazy, so the string and colour are resolved once, on first read, and need an attached
     * context then.
     */
    override val toolbarText: String by lazy {
        requireContext().getString(ru.gardetra.sbis.calendar.design.R.string.calendar_design_sick_leave_string)
    }
    override val toolbarColor: Int by lazy {
        EventTypeColor.SICK_LEAVE.getBackgroundColor(requireContext())
    }
    private val employeePositionSelection: EmployeePositionSelectionItemView
        get() = requireView().requireViewById(R.id.fragment_sick_leave_employee_position_selection)
    /**
     * Null until initToolbarContent has inflated the custom toolbar binding.
     */
    override val calendarPersonTitleView: CalendarEventSbisTitleView?
        get() = customViewBinding?.fragmentSickLeaveTitleView

    override val lightTheme: Boolean = true

    override val customToolbarTitle: TextView?
        get() = customViewBinding?.fragmentSickLeaveToolbarTitle

    private val shortTime: TextView?
        get() = requireView().findViewById<TextView>(R.id.short_time)

    /**
     * value.first is the full duration text and value.second is the short variant. Returns early
     * if the layout has no short_time view.
     */
    private fun durationViewSetText(value: Pair<Spannable, Spannable>) {
        val durationText = this.shortTime ?: return
        if (value.first.isNotBlank()) {
            // устанавливаем высоту textview как и в период равной размеру периода
            durationText.layoutParams.height = resources.getDimensionPixelSize(
                ru.gardetra.sbis.calendar.design.R.dimen.calendar_design_event_screen_period_height
            )
            // Only assigning layoutParams again makes the view request a new layout; changing the
            // height field by itself does not.
            durationText.layoutParams = durationText.layoutParams
        }

        if (value.first != value.second) {
            // The callback receives the range that would be cut off. If the full text does not
            // fit, start != end and the short variant is shown. If it fits, start == end and the
            // full text is shown. When both variants are equal, no measuring is done.
            TextUtils.ellipsize(
                value.first,
                durationText.paint,
                durationText.widthShortTime(),
                TextUtils.TruncateAt.END,
                true
            ) { start, end ->
                // если полный текст не помещается, показываем сокращённый вариант
                if (start != end) {
                    durationText.setText(value.second, TextView.BufferType.SPANNABLE)
                } else {
                    durationText.setText(value.first, TextView.BufferType.SPANNABLE)
                }
            }
        } else {
            durationText.text = value.first
        }

        Timber.d("SLFragment date show")
    }

    override val description: SbisEditText
        get() = editTextWithLinksView.description

    /**
     * Always true for this card, whatever its state.
     */
    override fun isNewDialogConfirmation(): Boolean {
        return true
    }

    override fun initToolbarContent() {
        super.initToolbarContent()
        toolbar?.run {
            // Пустой заголовок-заглушка, рядом с которым выводится собственный левый контент
            content = SbisTopNavigationContent.SmallTitle(
                title = PlatformSbisString.Value("")
            )

            // Throws if the toolbar has no left container. The binding is inflated with the
            // toolbar as parent for layout params but without attaching it, because it is attached
            // through leftCustomView.
            val context = leftCustomViewContainer!!.context
            leftCustomView = (
                CalendarSickLeaveFragmentToolbarContentBinding.inflate(
                    LayoutInflater.from(context),
                    this,
                    false
                ).also { customViewBinding = it }.root
            )
        }

        updateBackButton()

        // Пока виден заголовок с фото сотрудника, клики по левой области тулбара перехватываются
        viewLifecycleOwner.lifecycleScope.launch {
            // Collected in the view lifecycle's scope. While the title view is visible, the empty
            // listener makes the left container clickable, so taps stop there. When the title view
            // is not visible, the listener is removed.
            personTitleViewVisible.collect { value ->
                if (value) {
                    toolbar?.leftCustomViewContainer?.setOnClickListener {}
                } else {
                    toolbar?.leftCustomViewContainer?.setOnClickListener(null)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.d("SLFragment onCreateView")
        eventCardViewModel.isNew()
        val density = resources.displayMetrics.density
        // Font scaling is capped at 1.15 times density, so a large system font cannot shrink the
        // computed width too much. Example: density 2.0 and scaledDensity 3.0 give 2.3.
        val scaledDensity = resources.displayMetrics.scaledDensity.coerceAtMost(1.15f * density)
        Timber.d("calendarcardfragment density = $density, scaledDensity = $scaledDensity, screen width = ${screenWidth()}")
        return inflater
            .inflate(
                R.layout.calendar_sick_leave_fragment
                    .takeUnless {
                        // takeUnless yields null only on a tablet whose scaled width exceeds
                        // TABLET_SCREEN_MINIMUM, and that selects the tablet layout. Example:
                        // screenWidth() 1600 at 2.3 gives about 696, so the phone layout is used;
                        // at 2.0 it gives 800, so the tablet layout is used.
                        isTablet() && screenWidth() / scaledDensity > TABLET_SCREEN_MINIMUM
                    }
                    ?: R.layout.calendar_sick_leave_fragment_tablet, container, false
            )
            .also { Timber.d("SLFragment oncreateview end") }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the toolbar binding so it does not outlive the fragment's view.
        customViewBinding = null
    }

    /**
     * If the description has text, link display is requested and links mode is switched on 150 ms
     * later through delayOnLifecycle. On tablets it returns false and leaves padding alone. On
     * phones it removes the bottom padding set in onKeyboardOpenMeasure and returns true.
     */
    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        val editTextWithLinksView = this.editTextWithLinksView
        val descriptionText = editTextWithLinksView.description.text
        if (!descriptionText.isNullOrEmpty()) {
            // мы переходим в режим отображения ссылок
            editTextWithLinksView.needShowLinksView = true
            // изменяем режим
            editTextWithLinksView.delayOnLifecycle(150L) {
                editTextWithLinksView.setLinksMode(true)
            }
        }

        return if (isTablet()) {
            false
        } else {
            requireView().setPadding(0, 0, 0, 0)
            true
        }
    }

    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        return if (isTablet()) {
            false
        } else {
            // The bottom padding equals the keyboard height, which keeps the content above the
            // keyboard. For example, a keyboard of 800 gives 800 of bottom padding.
            requireView().setPadding(0, 0, 0, keyboardHeight)
            true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("SLFragment onViewCreated")
        /* Установка иконок */
        view.findViewById<SbisTextView>(ru.gardetra.sbis.calendar.eventcards.R.id.calendar_event_cards_tablet_period_icon)?.setSabyIcon(SabyIcon.Icon.calendar)
        view.requireViewById<SbisTextView>(R.id.fragment_sick_leave_description_icon).setSabyIcon(SabyIcon.Icon.emptyMessage)

        // These run after super.onViewCreated because each of them reads views from requireView().
        initToolbar(eventCardViewModel.host.ownerUUID)
        initMonthPicker()
        initDescriptionView()

        viewDisposer += eventCardViewModel.dateSelectionStringObservable
            .subscribe { value -> durationViewSetText(value) }
        // The progress bar and the scroll view are shown one at a time, never both.
        eventCardViewModel.progressBarVisibility.observe(viewLifecycleOwner) {
            requireView().requireViewById<View>(R.id.fragment_sick_leave_progress_bar).isVisible = it
            requireView().requireViewById<View>(R.id.fragment_sick_leave_scroll_view).isVisible = !it
        }
        eventCardViewModel.isEditable.observe(viewLifecycleOwner) {
            employeePositionSelection.isEnabled = it
        }

        // distinctUntilChanged drops repeated equal emissions. A container holding null leaves the
        // previously shown data in place.
        viewDisposer += employeePositionSelectionViewModel.selectedEmployeePositionModel
            .distinctUntilChanged()
            .subscribe { value ->
                value.value?.let { employeePositionSelection.setData(it, false) }
            }
        viewDisposer += employeePositionSelectionViewModel.selectedEmployeePositionVisibility
            .distinctUntilChanged()
            .subscribe { value -> employeePositionSelection.isVisible = value }
        employeePositionSelection.setOnClickListener {
            // The tag check stops a second selection window from opening while one is already in
            // childFragmentManager, for example after a quick double tap.
            if (childFragmentManager.findFragmentByTag(EMPLOYEE_POSITION_SELECTION_FRAGMENT_TAG) == null) {
                KeyboardUtils.hideKeyboard(description)
                val containerId: UUID = cardsModel.personUUID
                // On tablets the window is anchored to the selector, centred horizontally and
                // placed below it. On phones a null locator leaves placement to
                // showEmployeePositionSelectionWindow.
                val locator = if (isTablet()) {
                    Locator(
                        AnchorHorizontalLocator(
                            alignment = HorizontalAlignment.CENTER,
                            force = true
                        )
                            .apply {
                                anchorView = employeePositionSelection
                            },
                        AnchorVerticalLocator(
                            alignment = VerticalAlignment.BOTTOM,
                            force = true
                        ).apply {
                            anchorView = employeePositionSelection
                        }
                    )
                } else {
                    null
                }
                showEmployeePositionSelectionWindow(
                    childFragmentManager,
                    containerId,
                    locator = locator
                )
            }
        }

        // A tap on the bottom sheet background hides the keyboard.
        bottomSheet.setOnClickListener { KeyboardUtils.hideKeyboard(description) }
    }

    /**
     * Инициализация связи между [editTextWithLinksView] и [SickLeaveViewModel.description].
     */
    private fun initDescriptionView() {
        // Every value coming from the text field is forwarded to both description and
        // richTextDescription, so the rich-text subscription below also receives the user's edits.
        viewDisposer += twoWayObserver(
            eventCardViewModel.description,
            editTextWithLinksView.description
        ) {
            eventCardViewModel.description.onNext(it)
            @Suppress("UNCHECKED_CAST")
            eventCardViewModel.richTextDescription.onNext(it as RxContainer<Spannable>)
        }

        viewDisposer += eventCardViewModel.richTextDescription
            .subscribe {
                // While the user is typing in the field, the links view is turned off before the
                // text is set, so it does not replace the field during editing.
                if (KeyboardUtils.isActiveInput(editTextWithLinksView.description)) {
                    // скрываем LinkView
                    editTextWithLinksView.needShowLinksView = false
                }

                // The field is refreshed from every richTextDescription emission, including the
                // ones forwarded from the field itself.
                editTextWithLinksView.setTextWithLink(it.value)
            }

        eventCardViewModel.isEditable.observe(viewLifecycleOwner) {
            editTextWithLinksView.isEditable = it
        }
    }

    private fun initMonthPicker() {
        // Base properties are applied before the picker is connected to monthPickerLifeData.
        // Afterwards, its enabled state follows isEditable.
        val monthPicker = requireView().requireViewById<YearPicker>(R.id.fragment_sick_leave_month_picker)
        monthPicker.setBaseProperties(eventCardViewModel.getDatePickerBaseProperties(requireContext()))
        monthPicker.setPickerLifeData(eventCardViewModel.monthPickerLifeData)
        eventCardViewModel.isEditable.observe(viewLifecycleOwner) {
            monthPicker.setEnabled(it)
        }
    }

    override val calendarEventToolbarLayout: TextView?
        get() = customViewBinding?.fragmentSickLeaveToolbarTitle

    /**
     * Builds one menu item for each bottomSheetAction entry. Destructive items get the danger text
     * colour, and the others pass null and keep the default. Each handler passes its optionValue
     * to onOptionClick.
     */
    private fun showMenu() {
        val menuItems = eventCardViewModel.bottomSheetAction.map {
            SbisMenuItem(
                title = it.name,
                settings = MenuItemSettings(
                    titleColor = SbisColor.Attr(ru.gardetra.sbis.design.R.attr.dangerTextColor).takeIf { _ -> it.destructive }
                ),
                handler = { onOptionClick(it.optionValue) }
            )
        }.toMutableList()
        val menuModel = SbisMenu(menuItems)

        // The menu is shown only if a toolbar exists. It sits below the toolbar, offset by the
        // medium padding, and right-aligned with it. With force = false, the locators may choose
        // another placement.
        toolbar?.run {
            AnchorVerticalLocator(
                alignment = VerticalAlignment.BOTTOM,
                force = false,
                offset = SbisDimen.Res(ru.gardetra.sbis.calendar.design.R.dimen.calendar_design_standard_padding_medium)
            ).apply {
                anchorView = this@run
            }.also { verticalLocator ->
                AnchorHorizontalLocator(
                    alignment = HorizontalAlignment.RIGHT,
                    force = false
                ).apply {
                    anchorView = this@run
                }.also { horizontalLocator ->
                    (menuModel).showMenu(
                        childFragmentManager,
                        verticalLocator,
                        horizontalLocator,
                        DimType.SOLID
                    )
                }
            }
        }
    }

    companion object : BaseCompanion<SickLeaveCardFragment>() {
        /**
         * Each call returns a new fragment with no arguments set.
         */
        override fun getNewInstance(): SickLeaveCardFragment = SickLeaveCardFragment()
        // минимальная ширина экрана, с которой используется планшетная версия макета
        private const val TABLET_SCREEN_MINIMUM = 750
    }
}
