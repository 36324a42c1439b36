/*
 * Shows the departments under one parent inside DepartmentFilterContainer and wires them to a
 * presenter supplied by Dagger. The component is created lazily from the common calendar
 * component, the parent UUID argument and the activity's CalendarHostViewModel. Both inject and
 * createPresenter use that single instance. The presenter updates the header through
 * setHeaderData, which forwards to the container's updateHeader. initViews hands the presenter's
 * back and home handlers to the container.
 */
package ru.gardetra.sbis.calendar.department.presentation.fragment.department

import android.os.Bundle
import android.view.View

import java.util.UUID

import ru.gardetra.sbis.calendar.department.contract.internal.DepartmentFilterContract
import ru.gardetra.sbis.calendar.department.di.DaggerDepartmentFilterComponent
import ru.gardetra.sbis.calendar.department.presentation.adapter.DepartmentFilterAdapter
import ru.gardetra.sbis.calendar.department.presentation.fragment.DepartmentFilterFragmentBase
import ru.gardetra.sbis.calendar.department.presentation.fragment.department.DepartmentFilterContainer.Companion.PARENT_DEPARTMENT_UUID
import ru.gardetra.sbis.calendar.department.presentation.fragment.department.DepartmentFilterContainer.Companion.SELECTED_DEPARTMENT_UUID
import ru.gardetra.sbis.calendar.department.presentation.fragment.department.DepartmentFilterContainer.Companion.SHOW_HOME_ICON
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.viper.helper.getViewModelFromActivity

/**
 * Конкретная реализация фрагмента фильтра поиска по подразедениям.
 */
internal class DepartmentFilterFragment :
    DepartmentFilterFragmentBase<DepartmentFilterAdapter, DepartmentFilterContract.View, DepartmentFilterContract.Presenter>(),
    DepartmentFilterContract.View {

    /**
     * The component is built on first access, which needs both the context and the arguments, so
     * inject must not run before the fragment is attached.
     */
    private val component by lazy {
        DaggerDepartmentFilterComponent.factory().create(
            CalendarCommonComponent.getInstance(requireContext()),
            requireArguments().getSerializable(PARENT_DEPARTMENT_UUID) as UUID?,
            getViewModelFromActivity<CalendarHostViewModel>()
        )
    }

    /**
     * Метод для закрытия окна выбора.
     */
    override fun closeWindow() {
        // Does nothing when the hosting container is not Closeable.
        ContentFragmentUtils.containerAs(this, Container.Closeable::class.java)?.closeContainer()
    }

    override fun initViews(root: View, savedInstanceState: Bundle?) {
        super.initViews(root, savedInstanceState)
        // The non-null assertion requires this fragment to be hosted by DepartmentFilterContainer.
        // Bound presenter references are passed, so the header buttons call the presenter
        // directly.
        ContentFragmentUtils.containerAs(this, DepartmentFilterContainer::class.java)!!
            .setHeaderClickListeners(
                presenter::onBackClick,
                presenter::onHomeButtonClick
            )
    }

    /**
     * Инъекция компонента
     */
    override fun inject() {
        component.inject(this)
    }

    override fun createPresenter() = component.getPresenter()

    override fun getPresenterView() = this

    override fun setHeaderData(title: String, isRootFolder: Boolean) {
        // The show-home-icon argument is passed as isMyDepartment, so the home button is hidden
        // when that flag is false. The header tap lambda captures the isRootFolder value of this
        // particular call.
        ContentFragmentUtils.containerAs(this, DepartmentFilterContainer::class.java)?.updateHeader(
            title, isRootFolder, requireArguments().getBoolean(SHOW_HOME_ICON), { presenter.onHeaderClick(isRootFolder) }
        )
    }

    /**
     * The selected UUID comes from the arguments. Row taps and arrow taps go to separate presenter
     * methods.
     */
    override fun createAdapter() = DepartmentFilterAdapter(
        requireArguments().getSerializable(SELECTED_DEPARTMENT_UUID) as UUID?,
        presenter::onDepartmentClick,
        presenter::onDepartmentArrowClick
    )

    internal companion object {
        /**
         * Метод создания экземпляра [DepartmentFilterFragment].
         *
         * @param parentDepartmentUuid   UUID родительского подразделения.
         * @param selectedDepartmentUuid UUID текущего выбранного подразделения.
         * @param showHomeIcon           отображать ли иконку "Домой", по нажатию на которую происходит переход к своему подразделению.
         */
        fun newInstance(
            parentDepartmentUuid: UUID?,
            selectedDepartmentUuid: UUID?,
            showHomeIcon: Boolean
        ) = DepartmentFilterFragment().apply {
            // Writes the three keys that component, setHeaderData and createAdapter read back.
            // Because SHOW_HOME_ICON is always set here, the default false in setHeaderData's
            // getBoolean is never used.
            arguments = Bundle().apply {
                putSerializable(PARENT_DEPARTMENT_UUID, parentDepartmentUuid)
                putSerializable(SELECTED_DEPARTMENT_UUID, selectedDepartmentUuid)
                putBoolean(SHOW_HOME_ICON, showHomeIcon)
            }
        }
    }
}
