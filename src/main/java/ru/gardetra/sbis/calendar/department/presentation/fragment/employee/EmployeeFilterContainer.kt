/*
 * Shows an employee filter inside a dialog container, taking all of its settings from fragment
 * arguments that Creator writes under the companion keys. onCreateView builds one of three headers
 * for the header type, replaces the container background and connects the header buttons to the
 * presenter. Results go to the activity-scoped CalendarHostViewModel subjects. Closing sends an
 * empty employee id. Picking an activity state stores it and asks for a reload. Choosing a display
 * type forwards that type and then tells the child list to select an employee. The Dagger
 * component injects this class only for the DISPLAY_TYPE header; the other types use the base
 * injection.
 */
package ru.gardetra.sbis.calendar.department.presentation.fragment.employee

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.base_components.R as BaseComponentsR
import ru.gardetra.sbis.calendar.data.ActivityTypeForFilter
import ru.gardetra.sbis.calendar.department.contract.internal.EmployeeFilterContainerContract
import ru.gardetra.sbis.calendar.department.data.model.EmployeesFilterHeaderType
import ru.gardetra.sbis.calendar.department.databinding.CalendarDepartmentDialogHeaderBinding
import ru.gardetra.sbis.calendar.department.databinding.CalendarDepartmentDialogHeaderDisplayTypeBinding
import ru.gardetra.sbis.calendar.department.di.DaggerEmployeeFilterComponent
import ru.gardetra.sbis.calendar.department.di.EmployeeFilterComponent
import ru.gardetra.sbis.calendar.department.presentation.fragment.DepartmentFilterContainerBase
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel
import ru.gardetra.sbis.common.rx.RxContainer
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreator
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.viper.helper.getViewModelFromActivity
import ru.gardetra.sbis.calendar.design.R as CalendarDesignR
import ru.gardetra.sbis.calendar.department.R as CalendarDepartmentR

/**
 * Контейнер для фильтра сотрудников
 *
 */
class EmployeeFilterContainer :
    DepartmentFilterContainerBase<EmployeeFilterFragment, EmployeeFilterContainerContract.View,
        EmployeeFilterContainerContract.Presenter>(),
    EmployeeFilterContainerContract.View, EmployeeFilterListDelegate {

    /** @SelfDocumented */
    val hostViewModel: CalendarHostViewModel by lazy {
        // The view model is taken from the activity, not from this fragment, so values pushed into
        // its subjects reach every other holder of the same activity-scoped instance.
        ViewModelProvider(requireActivity())[CalendarHostViewModel::class.java]
    }
    /**
     * A missing argument, or one that is not an EmployeesFilterHeaderType, gives NONE here instead
     * of failing, so onCreateView then adds no header.
     */
    private val headerType: EmployeesFilterHeaderType by lazy {
        arguments?.getSerializable(FILTER_HEADER_TYPE) as? EmployeesFilterHeaderType
            ?: EmployeesFilterHeaderType.NONE
    }

    private val component: EmployeeFilterComponent by lazy {
        // Built on first access from inject() or createPresenter(). It needs the arguments and the
        // context, so it must not be touched before the fragment is attached. Unset flags default
        // to true for closeAfterSelect and to false for the others, isShowEmployee included.
        DaggerEmployeeFilterComponent.factory().create(
            calendarCommonComponent = CalendarCommonComponent.getInstance(requireContext()),
            departmentUuid = requireArguments().getSerializable(DEPARTMENT_UUID) as UUID?,
            selectedUserUuid = requireArguments().getSerializable(SELECTED_USER_UUID) as UUID?,
            headerType = requireArguments().getSerializable(FILTER_HEADER_TYPE) as EmployeesFilterHeaderType,
            closeAfterSelect = requireArguments().getBoolean(CLOSE_AFTER_SELECT, true),
            emitDataWithAcceptButton = requireArguments().getBoolean(EMIT_DATA_WITH_ACCEPT_BUTTON, false),
            forCreationEvent = requireArguments().getBoolean(FOR_CREATION_EVENT, false),
            dateFrom = requireArguments().getSerializable(FROM_DATE) as Date?,
            dateTo = requireArguments().getSerializable(TO_DATE) as Date?,
            isShowEmployee = requireArguments().getBoolean(SHOW_EMPLOYEE),
            calendarHostViewModel = getViewModelFromActivity<CalendarHostViewModel>()
        )
    }

    override fun closeClick() {
        // Wrapping null in RxContainer lets the subject carry a cleared employee selection as a
        // regular emission.
        hostViewModel.employeeFilterId.onNext(RxContainer(null))
    }

    override fun getCurrentState(): ActivityTypeForFilter {
        // The subject has no value until something is emitted, so MAIN_ACTIVITY is used until
        // then.
        return hostViewModel.selectActivityStateFilter.value ?: ActivityTypeForFilter.MAIN_ACTIVITY
    }

    override fun handleActivityState(filterActivityState: ActivityTypeForFilter) {
        // The new state is stored before the reload signal, so listeners that react to
        // loadActivityByChangeFilter read the updated filter. If the surrounding container is not
        // Closeable, containerAs gives null and the dialog stays open.
        hostViewModel.selectActivityStateFilter.onNext(filterActivityState)
        hostViewModel.loadActivityByChangeFilter.onNext(Unit)
        ContentFragmentUtils.containerAs(this, Container.Closeable::class.java)?.closeContainer()
    }

    override fun inject() {
        // Only the DISPLAY_TYPE header needs the members from this component, for example the
        // display-type observer used in onCreateView.
        if (headerType == EmployeesFilterHeaderType.DISPLAY_TYPE)
            component.inject(this)
        else
            super.inject()
    }

    /**
     * Создаёт вью контейнера и шапку в зависимости от типа заголовка фильтра
     *
     */
    @SuppressLint("ResourceAsColor")
    override fun onCreateView(
        inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The base view may be null, so every lookup below uses safe calls, and a missing id
        // leaves that step out.
        val v = super.onCreateView(inflater, parent, savedInstanceState)
        val employeeFragmentContentContainer =
            v?.findViewById<View>(CalendarDepartmentR.id.calendar_department_fragment_content_container)
        // The employee list stays hidden unless SHOW_EMPLOYEE is true; with no arguments at all it
        // is hidden as well.
        employeeFragmentContentContainer?.isVisible = arguments?.getBoolean(SHOW_EMPLOYEE, false) ?: false
        val headerContainer = v?.findViewById<ViewGroup>(CalendarDepartmentR.id.calendar_department_header_container)
        // Only the three listed header types inflate a header into headerContainer. NONE and any
        // other value leave it empty.
        when (headerType) {
            EmployeesFilterHeaderType.DISPLAY_TYPE -> {
                initCustomBackground(v, this)
                val binding = CalendarDepartmentDialogHeaderDisplayTypeBinding
                    .inflate(inflater, headerContainer, true)
                // Each emission sets the type again and registers the click listener again, so the
                // header always shows the presenter's latest value.
                presenter.displayType.observe(viewLifecycleOwner) { newType ->
                    binding.calendarDepartmentDisplayType.setDisplayType(newType)
                    binding.calendarDepartmentDisplayType
                        .setDisplayModeClickListener(presenter::onDisplayTypeClicked)
                }
                // The done icon exists only in this header. For the other types there is no apply
                // button here.
                binding.calendarDepartmentIconDone.setOnClickListener {
                    presenter.onApplyClick()
                }
            }
            EmployeesFilterHeaderType.ACTIVITY_TYPE -> {
                initCustomBackground(v, this)
                val binding = CalendarDepartmentDialogHeaderBinding
                    .inflate(inflater, headerContainer, true)
                // Only ACTIVITY_TYPE runs the delegate's header setup. HEADER_TYPE inflates the
                // same layout but skips this call.
                setupHeaderView(binding.root)
                // A missing SCHEDULE_NAME, such as Creator's default null, falls back to the
                // default activity title. For example, a null name shows that resource string,
                // while a name given by the caller is shown as it is.
                val activity = arguments?.getString(SCHEDULE_NAME, null)
                    ?: getString(CalendarDesignR.string.calendar_design_activity_title)
                binding.calendarDepartmentActivityTitle.text = activity
                binding.calendarDepartmentActivityTitle.isVisible =
                    binding.calendarDepartmentActivityTitle.text.isNullOrEmpty().not()
                // The base view under the title follows the title's visibility, so both hide
                // together when the title text is empty.
                binding.calendarDepartmentBaseView.isVisible =
                    binding.calendarDepartmentActivityTitle.text.isNullOrEmpty().not()
            }
            EmployeesFilterHeaderType.HEADER_TYPE -> {
                initCustomBackground(v, this)
                val binding = CalendarDepartmentDialogHeaderBinding
                    .inflate(inflater, headerContainer, true)

                val activity = arguments?.getString(SCHEDULE_NAME, null)
                    ?: getString(CalendarDesignR.string.calendar_design_activity_title)
                binding.calendarDepartmentActivityTitle.text = activity
                binding.calendarDepartmentActivityTitle.isVisible =
                    binding.calendarDepartmentActivityTitle.text.isNullOrEmpty().not()
                binding.calendarDepartmentBaseView.isVisible =
                    binding.calendarDepartmentActivityTitle.text.isNullOrEmpty().not()
            }
            else -> Unit
        }
        return v
    }

    override fun onDisplayTypeChosen() {
        // If the presenter has no display type yet, nothing is forwarded, but the child fragment
        // is still asked to select an employee.
        presenter.displayType.value?.let { type ->
            hostViewModel.eventsWeekDisplayType.onNext(type)
        }
        (content as? EmployeeFilterFragment)?.selectEmployee()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Uses the same flag as the content container in onCreateView, so the search panel and the
        // list are shown or hidden together.
        searchPanel?.isVisible = arguments?.getBoolean(SHOW_EMPLOYEE, false) ?: false
    }

    override fun setupHeaderView(view: View) {
        // The explicit super qualifier picks EmployeeFilterListDelegate's implementation over the
        // one inherited from the base container.
        super<EmployeeFilterListDelegate>.setupHeaderView(view)
    }

    /**
     * The child gets the same values as the Dagger component. Creator always writes
     * FILTER_HEADER_TYPE from a non-null parameter, so the hard cast holds for fragments built
     * through it.
     */
    override fun createChildFragment(): EmployeeFilterFragment {
        return with(requireArguments()) {
            EmployeeFilterFragment.newInstance(
                currentUserUuid = getSerializable(CURRENT_USER_UUID) as UUID?,
                departmentUuid = getSerializable(DEPARTMENT_UUID) as UUID?,
                selectedUserUuid = getSerializable(SELECTED_USER_UUID) as UUID?,
                headerType = getSerializable(FILTER_HEADER_TYPE) as EmployeesFilterHeaderType,
                closeAfterSelect = getBoolean(CLOSE_AFTER_SELECT, true),
                emitDataWithAcceptButton = getBoolean(EMIT_DATA_WITH_ACCEPT_BUTTON, false),
                forCreationEvent = getBoolean(FOR_CREATION_EVENT, false),
                dateFrom = getSerializable(FROM_DATE) as Date?,
                dateTo = getSerializable(TO_DATE) as Date?,
                isShowEmployee = getBoolean(SHOW_EMPLOYEE, false)
            )
        }
    }

    override fun createPresenter(): EmployeeFilterContainerContract.Presenter {
        // The presenter comes from the lazy component, so calling this builds the component even
        // when inject() went to the base class.
        return component.containerPresenter
    }

    override fun getPresenterView(): EmployeeFilterContainer = this
    override fun hasHeader() = false

    /**
     * Replaces the base content background with the employee-filter drawable and removes the base
     * header divider. The container argument supplies only the resources for loading the drawable.
     */
    private fun initCustomBackground(v: View?, container: EmployeeFilterContainer) {
        v?.findViewById<View>(BaseComponentsR.id.base_components_content_container)
            ?.background = ResourcesCompat.getDrawable(
            container.resources,
            CalendarDesignR.drawable.calendar_design_employee_filter_background,
            null
        )

        v?.findViewById<View>(BaseComponentsR.id.base_components_header_divider)?.visibility = View.GONE
    }

    /**
     * Creator для ContentDialog с контейнером фильтра сотрудников
     *
     * @property filterHeaderType тип заголовка фильтра
     * @property currentUserUUID идентификатор текущего пользователя
     * @property departmentUuid идентификатор подразделения
     * @property selectedUserUuid идентификатор выбранного пользователя
     * @property scheduleName заголовок шапки фильтра
     * @property closeAfterSelect флаг, отвечающий за закрытие фильтра после выбора
     * @property emitDataWithAcceptButton флаг, отвечающий за передачу данных по кнопке подтверждения
     * @property forCreationEvent флаг, что фильтр открыт для создания события
     * @property fromDate время начала события
     * @property toDate время окончания события
     * @property showEmployee отображение списка сотрудников и поисковой панели
     */
    class Creator(
        private val currentUserUUID: UUID?,
        private val departmentUuid: UUID?,
        private val selectedUserUuid: UUID?,
        private val filterHeaderType: EmployeesFilterHeaderType,
        private val scheduleName: String? = null,
        private val closeAfterSelect: Boolean,
        private val emitDataWithAcceptButton: Boolean,
        private val forCreationEvent: Boolean,
        private val fromDate: Date?,
        private val toDate: Date?,
        private val showEmployee: Boolean

    ) : ContentCreator {

        /**
         * Every constructor value is stored under a companion key. Null UUIDs and dates are stored
         * as null and read back as null by the nullable casts in component and
         * createChildFragment.
         */
        override fun createFragment(): Fragment {
            val fragment = EmployeeFilterContainer()
            fragment.arguments = Bundle().apply {
                putSerializable(CURRENT_USER_UUID, currentUserUUID)
                putSerializable(DEPARTMENT_UUID, departmentUuid)
                putSerializable(SELECTED_USER_UUID, selectedUserUuid)
                putSerializable(FILTER_HEADER_TYPE, filterHeaderType)
                putSerializable(SCHEDULE_NAME, scheduleName)
                putBoolean(CLOSE_AFTER_SELECT, closeAfterSelect)
                putBoolean(EMIT_DATA_WITH_ACCEPT_BUTTON, emitDataWithAcceptButton)
                putBoolean(FOR_CREATION_EVENT, forCreationEvent)
                putBoolean(SHOW_EMPLOYEE, showEmployee)
                putSerializable(FROM_DATE, fromDate)
                putSerializable(TO_DATE, toDate)
            }
            return fragment
        }
    }

    /**
     * Creator writes arguments under these keys and this class reads them back. Changing a value
     * here changes both sides together, but it breaks arguments saved under the old key.
     */
    companion object {
        const val CLOSE_AFTER_SELECT = "close_after_select"
        const val EMIT_DATA_WITH_ACCEPT_BUTTON = "emit_data_with_accept_button"
        const val DEPARTMENT_UUID = "department_uuid"
        const val SELECTED_USER_UUID = "selected_user_uuid"
        const val CURRENT_USER_UUID = "current_user_uuid"
        const val FILTER_HEADER_TYPE = "filter_header_type"
        const val FOR_CREATION_EVENT = "for_creation_event"
        const val FROM_DATE = "from_date"
        const val TO_DATE = "to_date"
        const val SHOW_EMPLOYEE = "show_employee"
        const val SCHEDULE_NAME = "scheduleName"
    }
}
