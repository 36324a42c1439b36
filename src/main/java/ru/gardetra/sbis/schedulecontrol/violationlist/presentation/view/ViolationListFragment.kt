/*
 * Shows the paginated list of violations for one period and violation type. newInstance packs the
 * dates, type, title and optional event UUID into arguments. createPresenter reads them back to
 * build a Dagger component that supplies the presenter, and onCreate hands that presenter to the
 * adapter. initViews wires the list view, toolbar and the custom view's refresh callback.
 * openViolationDetails forwards to the host activity, which must implement
 * OnViolationClickListener; onAttach enforces this and onDetach drops the reference.
 */
package ru.gardetra.sbis.schedulecontrol.violationlist.presentation.view

import android.content.Context
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.UUID
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.design.list_utils.AbstractListView
import ru.gardetra.sbis.design.list_utils.decoration.LinearSpaceItemDecoration
import ru.gardetra.sbis.design.text_span.SimpleInformationView
import ru.gardetra.sbis.design.toolbar.Toolbar
import ru.gardetra.sbis.mvp.fragment.BaseListFragmentWithTwoWayPagination
import ru.gardetra.sbis.schedulecontrol.R
import ru.gardetra.sbis.schedulecontrol.di.ViolationSingletonComponentProvider
import ru.gardetra.sbis.schedulecontrol.listener.OnViolationClickListener
import ru.gardetra.sbis.schedulecontrol.violationlist.contract.internal.ViolationListContract
import ru.gardetra.sbis.schedulecontrol.violationlist.data.viewmodel.ViolationListItemVM
import ru.gardetra.sbis.schedulecontrol.violationlist.di.DaggerViolationListComponent
import ru.gardetra.sbis.schedulecontrol.violationlist.presentation.adapter.ViolationsAdapter

internal class ViolationListFragment : BaseListFragmentWithTwoWayPagination<UniversalBindingItem, ViolationsAdapter, ViolationListContract.View, ViolationListContract.Presenter>(), ViolationListContract.View {

    //region Fields

    private var violationClickListener: OnViolationClickListener? = null

    //endregion

    //region Lifecycle methods

    override fun getLayoutRes(): Int = R.layout.schedule_control_fragment_violation_list_layout

    override fun initViews(view: android.view.View, savedInstanceState: Bundle?) {
        // mSbisListView is a base-class field that must be assigned before the rest of this method
        // reads it.
        mSbisListView = view.findViewById(R.id.schedule_control_violations_list)

        val decorationSize = resources.getDimensionPixelSize(R.dimen.schedule_control_violation_list_divider_space_size)
        // Local snapshot so the setup block works on one non-changing reference.
        val sbisListView: AbstractListView<*, *>? = mSbisListView
        sbisListView?.run {
            setSwipeColorSchemeResources(ru.gardetra.sbis.design.R.color.color_accent)
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            // mAdapter is assigned in onCreate, so this relies on onCreate having run before the
            // views are initialised.
            setAdapter(mAdapter)
            recyclerView.addItemDecoration(LinearSpaceItemDecoration(decorationSize, true))
        }
        // The !! makes a layout without this toolbar fail immediately.
        val toolbar: Toolbar = view.findViewById<Toolbar>(R.id.schedule_control_sbisToolbar)!!
        (mSbisListView as? ViolationListView)?.onRefreshAction = presenter::onRefresh
        // The toolbar's left panel closes the whole host activity, not just this fragment.
        toolbar.leftPanel.setOnClickListener { activity?.finish() }
        // The title comes from the arguments written by newInstance, already defaulted by the
        // activity.
        toolbar.centerText.text = requireArguments().getString(VIOLATION_LIST_TITLE)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            violationClickListener = activity as OnViolationClickListener
        } catch (e: ClassCastException) {
            // Rethrown with a message naming the host activity so the missing interface is
            // obvious.
            throw ClassCastException("${requireActivity()} must implement OnViolationClickListener")
        }
    }

    // Dependencies are supplied by the component built in createPresenter
    override fun inject() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter receives the presenter directly, so the presenter must already be available
        // once super.onCreate returns.
        mAdapter = ViolationsAdapter(presenter)
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment keeps no activity reference after detaching;
        // openViolationDetails then does nothing.
        violationClickListener = null
    }

    //endregion

    //region Implementation of Interface

    /**
     * @see ViolationListContract.View.openViolationDetails
     */
    override fun openViolationDetails(violation: ViolationListItemVM) {
        // Safe call: a tap that arrives while detached is dropped.
        violationClickListener?.onViolationClick(violation)
    }

    /**
     * @see ViolationListContract.View.showLoading
     */
    override fun showLoading() {
        mSbisListView?.setInProgress(true)
    }

    /**
     * @see ViolationListContract.View.hideLoading
     */
    override fun hideLoading() {
        // Unlike showLoading, this also runs the base behaviour before turning the progress
        // indicator off.
        super.hideLoading()
        mSbisListView?.setInProgress(false)
    }

    /**
     * @see ViolationListContract.View.showMessageInEmptyView
     */
    override fun showMessageInEmptyView(@StringRes resId: Int) {
        //если пришла нулевая строка, то пусть крутится индикатор
        if (resId != 0) {
            super.showMessageInEmptyView(resId)
        }
    }

    /**
     * Same zero guard as the single-argument overload, with an image passed through.
     */
    override fun showMessageInEmptyView(@StringRes resId: Int, @DrawableRes drawableRes: Int) {
        //если пришла нулевая строка, то пусть крутится индикатор
        if (resId != 0) {
            super.showMessageInEmptyView(resId, drawableRes)
        }
    }

    /**
     * Text messages bypass the base class and go to the custom view as information content. Text
     * without a configured stub is shown there as a generic error. If the list is not a
     * ViolationListView, nothing is shown.
     */
    override fun showMessageInEmptyView(content: String?) {
        (mSbisListView as? ViolationListView)?.showInformationViewData(SimpleInformationView.Content(baseInfoText = content))
    }

    /**
     * @see BaseListFragmentWithTwoWayPagination.getPresenterView
     */
    override fun getPresenterView(): ViolationListContract.View = this

    /**
     * @see BaseListFragmentWithTwoWayPagination.createPresenter
     */
    override fun createPresenter(): ViolationListContract.Presenter {
        // Every argument except the UUID is required; they are written by newInstance, and the !!
        // throws if any is missing.
        val arguments = requireArguments()
        val dateFrom = arguments.getString(VIOLATION_LIST_DATE_BEGIN)!!
        val dateTo = arguments.getString(VIOLATION_LIST_DATE_END)!!
        val violationType = arguments.getString(VIOLATION_LIST_VIOLATION_TYPE)!!
        val uuid = arguments.getSerializable(VIOLATION_EVENT_UUID) as UUID?
        return DaggerViolationListComponent.builder()
                .dateBegin(dateFrom)
                .dateEnd(dateTo)
                .violationType(violationType)
                .violationEventUuid(uuid)
                .violationSingletonComponent(ViolationSingletonComponentProvider.get(requireActivity()))
                .build()
                .getPresenter()
    }

    companion object {

        /**
         * The keys are private, so the arguments this class reads can only be built by
         * newInstance.
         */
        private const val VIOLATION_EVENT_UUID: String = "violation_event_uuid"
        private const val VIOLATION_LIST_DATE_BEGIN: String = "violation_list_date_begin"
        private const val VIOLATION_LIST_DATE_END: String = "violation_list_date_end"
        private const val VIOLATION_LIST_TITLE: String = "violation_list_title"
        private const val VIOLATION_LIST_VIOLATION_TYPE: String = "violation_list_violation_type"

        fun newInstance(dateFrom: String, dateTo: String, violationType: String, name: String, violationEventUuid: UUID?): ViolationListFragment {
            val fragment = ViolationListFragment()
            val arguments = Bundle()
            arguments.putString(VIOLATION_LIST_DATE_BEGIN, dateFrom)
            arguments.putString(VIOLATION_LIST_DATE_END, dateTo)
            arguments.putString(VIOLATION_LIST_VIOLATION_TYPE, violationType)
            arguments.putString(VIOLATION_LIST_TITLE, name)
            // A null UUID is stored as a null value and reads back as null in createPresenter.
            arguments.putSerializable(VIOLATION_EVENT_UUID, violationEventUuid)
            fragment.arguments = arguments
            return fragment
        }
    }
    //endregion
}
