/*
 * First step of adding a report: it lists reports and passes a tapped report to the presenter. The
 * presenter then either calls showSelectOrganizationScreen, which opens the organization step, or
 * calls onReportAdded, which finishes the activity with RESULT_OK. Its Dagger component is built
 * lazily from the common calendar component alone, so the screen needs no arguments. Because this
 * is the entry screen, the toolbar's back button closes the activity instead of popping the back
 * stack.
 */
package ru.gardetra.sbis.calendar.add_report.presentation.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import ru.gardetra.sbis.calendar.add_report.R
import ru.gardetra.sbis.calendar.add_report.contract.internal.SelectReportContract
import ru.gardetra.sbis.calendar.add_report.databinding.CalendarAddReportSelectReportFragmentBinding
import ru.gardetra.sbis.calendar.add_report.di.DaggerSelectReportComponent
import ru.gardetra.sbis.calendar.add_report.di.SelectReportComponent
import ru.gardetra.sbis.calendar.add_report.presentation.adapter.SelectReportAdapter
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.reporting.reporting_report_controller.ReportingReportModel

/**
 * Экран выбора отчета.
 */
internal class SelectReportFragment :
    AddReportFragmentBase<SelectReportAdapter, SelectReportContract.View, SelectReportContract.Presenter>(),
    SelectReportContract.View {

    override fun getLayoutRes() = R.layout.calendar_add_report_select_report_fragment
    override fun getListViewId() = R.id.select_report_list
    override fun getSearchViewId() = R.id.search_filter_panel
    override fun getAppBarLayoutId(): Int = R.id.calendar_add_report_select_report_app_bar

    private var _binding: CalendarAddReportSelectReportFragmentBinding? = null
    private val binding get() = _binding!!

    /**
     * Built on first use by inject or createPresenter.
     */
    private val component: SelectReportComponent by lazy {
        DaggerSelectReportComponent.factory().create(CalendarCommonComponent.getInstance(requireContext()))
    }

    /**
     * presenter is read when a tap happens, not when the adapter is created.
     */
    override fun createAdapter() = SelectReportAdapter { report ->
        presenter.onReportSelected(report)
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)

        // Binds to the already inflated view and is valid until onDestroyView.
        _binding = CalendarAddReportSelectReportFragmentBinding.bind(view)
    }

    override fun inject() {
        component.inject(this)
    }

    override fun getPresenterView() = this
    override fun createPresenter() = component.presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.addReportSbisToolbar.leftPanel.setOnClickListener {
            // This is the first screen, so back leaves the whole flow.
            activity?.finish()
        }

        // The stub is preset to the no-connection case; networkError only toggles its visibility.
        binding.addReportStubView.setContent(StubViewCase.NO_CONNECTION.content)
    }

    override fun onSearchQueryChanged(query: String) {
        // The query is passed to the adapter as it is.
        mAdapter.searchQuery = query
    }

    /**
     * No progress indicator is shown for older pages.
     */
    override fun showOlderLoadingProgress(show: Boolean) = Unit

    override fun networkError(isError: Boolean) {
        binding.addReportStubView.visibility = if (isError) View.VISIBLE else View.GONE
    }

    override fun showSelectOrganizationScreen(report: ReportingReportModel) {
        // This screen is replaced in container_frame and the step is pushed onto the back stack,
        // so back on the organization screen returns here.
        requireFragmentManager().beginTransaction()
            .replace(
                R.id.container_frame,
                SelectOrganizationFragment.newInstance(report),
                SelectOrganizationFragment.TAG
            )
            .addToBackStack(null)
            .commit()
    }

    override fun onReportAdded() {
        // The caller receives RESULT_OK, and the activity closes without the organization step.
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super, so the base cleanup runs first.
        _binding = null
    }

    companion object {
        const val TAG = "SELECT_REPORT_TAG"

        /**
         * No arguments, unlike SelectOrganizationFragment, which needs a report.
         */
        fun newInstance() = SelectReportFragment()
    }
}
