/*
 * Shows the employee list of a department so that one employee can be chosen as a calendar filter.
 * newInstance packs the current user, department, org type and date range into the arguments
 * bundle. A lazily built Dagger component reads them back and provides both the presenter and the
 * injection. The presenter then calls the view methods below to mark the selection, publish the
 * chosen UUID as a fragment result and report a minimum content height to the parent. Creator
 * wraps newInstance in a parcelable so a dialog container can rebuild the fragment later.
 */
package ru.gardetra.sbis.calendar.department.presentation.fragment.employee

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.calendar.data.DepartmentItem
import ru.gardetra.sbis.calendar.data.EmployeeModel
import ru.gardetra.sbis.calendar.department.R
import ru.gardetra.sbis.calendar.department.contract.internal.EmployeeFilterContract
import ru.gardetra.sbis.calendar.department.di.DaggerEmployeeFilterComponent
import ru.gardetra.sbis.calendar.department.di.EmployeeFilterComponent
import ru.gardetra.sbis.calendar.department.presentation.adapter.EmployeeFilterAdapter
import ru.gardetra.sbis.calendar.department.presentation.fragment.EmployeeFilterFragmentBase
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.events.create_event_common.UpdateContentHeightListener
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarOrgTypeFilter
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.design.custom_view_tools.utils.dp
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

/**
 * Implementation of [EmployeeFilterFragmentBase].
 *
 * @see EmployeeFilterContract.View
 *
 */
internal class EmployeeFilterFragment :
    EmployeeFilterFragmentBase<EmployeeFilterAdapter, EmployeeFilterContract.View, EmployeeFilterContract.Presenter>(),
    EmployeeFilterContract.View,
    AdjustResizeHelper.KeyboardEventListener {
    companion object {
        /**
         * Row height in dp; resources.dp converts it to pixels when the minimum content height is
         * computed.
         */
        private const val EMPLOYEE_ITEM_HEIGHT = 51
        /**
         * Bundle keys. newInstance writes them, and the component and createAdapter read them
         * back.
         */
        private const val CURRENT_USER_UUID = "current_user_uuid"
        private const val DEPARTMENT_UUID = "department_uuid"
        private const val ORG_TYPE = "department_org_type"
        private const val FROM_DATE = "from_date"
        private const val TO_DATE = "to_date"

        /**
         * Every parameter may be null; a null is stored as a null entry and read back as null.
         */
        fun newInstance(
            currentUserUUID: UUID?,
            departmentUuid: UUID?,
            orgType: CalendarOrgTypeFilter?,
            fromDate: Date?,
            toDate: Date?
        ): EmployeeFilterFragment =
            EmployeeFilterFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(CURRENT_USER_UUID, currentUserUUID)
                    putSerializable(DEPARTMENT_UUID, departmentUuid)
                    putSerializable(ORG_TYPE, orgType)
                    putSerializable(FROM_DATE, fromDate)
                    putSerializable(TO_DATE, toDate)
                }

            }
    }

    /**
     * Built on first access only, so the arguments are parsed once even though both inject and
     * createPresenter touch it. requireArguments and requireContext throw if the fragment has no
     * bundle or is not attached yet.
     */
    private val component: EmployeeFilterComponent by lazy {
        // On API 33 and higher the typed getter is used; otherwise the untyped getter plus as?
        // turns a value of the wrong type into null instead of throwing.
        val depUuid = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getSerializable(DEPARTMENT_UUID, UUID::class.java)
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getSerializable(DEPARTMENT_UUID) as? UUID
        }

        val orgType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getSerializable(ORG_TYPE, CalendarOrgTypeFilter::class.java)
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getSerializable(ORG_TYPE) as? CalendarOrgTypeFilter
        }

        val fromDate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getSerializable(FROM_DATE, Date::class.java)
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getSerializable(FROM_DATE) as? Date
        }

        val toDate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getSerializable(TO_DATE, Date::class.java)
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getSerializable(TO_DATE) as? Date
        }

        // Any of these values can reach the factory as null.
        DaggerEmployeeFilterComponent.factory()
            .create(CalendarCommonComponent.getInstance(requireContext()),
            depUuid,
            orgType,
            fromDate,
            toDate)
    }

    /**
     * Taken from the same lazy component that inject uses, so no second graph is built.
     */
    override fun createPresenter(): EmployeeFilterContract.Presenter = component.presenter

    override fun getPresenterView(): EmployeeFilterFragment = this

    override fun showContent() {
        //intentionally empty without any actions
    }

    override fun inject() {
        component.inject(this)
    }

    /**
     * The bound reference presenter::onEmployeeClick reads presenter when createAdapter runs, so
     * the presenter must already exist at that point. The current user UUID lets the adapter treat
     * that employee specially.
     */
    override fun createAdapter(): EmployeeFilterAdapter =
        EmployeeFilterAdapter(
            onEmployeeClick = presenter::onEmployeeClick,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireArguments().getSerializable(CURRENT_USER_UUID, UUID::class.java)
            } else {
                requireArguments().getSerializable(CURRENT_USER_UUID) as? UUID
            }
        )

    override fun getLayoutRes(): Int = R.layout.calendar_department_employee_filter_fragment

    override fun sendEmployeeUuidAsFragmentResult(uuid: UUID?) {
        // Published through the activity's fragment manager, so only listeners registered there
        // under EMPLOYEE_FILTER_FRAGMENT_RESULT_KEY receive it; the same key is reused inside the
        // bundle, and a null UUID is sent as is.
        requireActivity().supportFragmentManager.setFragmentResult(
            EMPLOYEE_FILTER_FRAGMENT_RESULT_KEY,
            bundleOf(EMPLOYEE_FILTER_FRAGMENT_RESULT_KEY to uuid)
        )
    }

    override fun updateSelectedEmployee(uuid: UUID?) {
        mAdapter.selectedUserUuid = uuid
    }

    @Suppress("UNCHECKED_CAST")
    override fun resetMinHeightDependingOnDataList(dataList: List<BaseItem<DepartmentItem>>?) {
        mSbisListView?.recyclerView?.setPadding(0, 0, 0, 0)
        if (!dataList.isNullOrEmpty()) {
            val itemsCount = dataList.count {
                it.data is EmployeeModel && !EmployeeFilterAdapter.shouldHideEmployee(it as BaseItem<EmployeeModel>)
            }
            val minHeight = resources.dp(EMPLOYEE_ITEM_HEIGHT) * itemsCount +
                    requireView().findViewById<View>(R.id.calendar_department_app_bar_layout)!!.measuredHeight
            (parentFragment as? UpdateContentHeightListener)?.updateContentHeight(minHeight)
        }
    }

    /**
     * Clears the list padding whenever the keyboard opens.
     */
    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        mSbisListView?.recyclerView?.setPadding(0, 0, 0, 0)
        return true
    }

    /**
     * Clears the list padding whenever the keyboard closes.
     */
    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        mSbisListView?.recyclerView?.setPadding(0, 0, 0, 0)
        return true
    }

    override fun initViews(mainView: View, savedInstanceState: Bundle?) {
        super.initViews(mainView, savedInstanceState)
        // With no animator, rows change in place instead of animating as the selection moves.
        mSbisListView?.recyclerView?.itemAnimator = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posted to the RecyclerView's queue, so the padding reset runs after the work already
        // queued during view creation rather than straight away. Overscroll effects are also
        // turned off.
        mSbisListView?.recyclerView?.post {
            mSbisListView?.recyclerView?.setPadding(0, 0, 0, 0)
            mSbisListView?.recyclerView?.overScrollMode = View.OVER_SCROLL_NEVER
        }
    }

    /**
     * Both lookups use !!, so the layout must contain these ids or the call throws.
     */
    override fun findSearchPanelContainer(mainView: View): View =
        mainView.findViewById<View>(R.id.calendar_department_app_bar_layout)!!

    override fun inflateSearchPanel(mainView: View): SearchInput =
        mainView.findViewById<SearchInput>(R.id.calendar_department_employee_filter_search_panel)!!

    /**
     * Holds the filter arguments in parcelable form; each createFragment call builds a new
     * fragment from them through newInstance.
     */
    @Parcelize
    class Creator(
        private val currentUserUUID: UUID?,
        private val departmentUuid: UUID?,
        private val departmentOrgType: CalendarOrgTypeFilter?,
        private val fromDate: Date?,
        private val toDate: Date?,
    ) : ContentCreatorParcelable {
        override fun createFragment(): Fragment =
            newInstance(
                currentUserUUID,
                departmentUuid,
                departmentOrgType,
                fromDate,
                toDate
            )
    }
}
