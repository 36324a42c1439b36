/*
 * Second step of adding a report: it lists organizations for the report passed in its arguments,
 * shows that report's name as a caption, and sends a tapped organization to the presenter. The
 * Dagger component is built lazily from the common calendar component and that report, and both
 * inject and createPresenter read it. The presenter answers through networkError, which toggles
 * the stub, and onReportAdded, which returns RESULT_OK and closes the activity. The toolbar's back
 * button pops the back stack.
 */
package ru.gardetra.sbis.calendar.add_report.presentation.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import ru.gardetra.sbis.calendar.add_report.R
import ru.gardetra.sbis.calendar.add_report.contract.internal.SelectOrganizationContract
import ru.gardetra.sbis.calendar.add_report.databinding.CalendarAddReportSelectOrganizationFragmentBinding
import ru.gardetra.sbis.calendar.add_report.di.DaggerSelectOrganizationComponent
import ru.gardetra.sbis.calendar.add_report.di.SelectOrganizationComponent
import ru.gardetra.sbis.calendar.add_report.presentation.adapter.SelectOrganizationAdapter
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.reporting.reporting_organization_controller.ReportingOrganizationModel
import ru.gardetra.sbis.reporting.reporting_report_controller.ReportingReportModel

/**
 * Экран выбора организации.
 */
internal class SelectOrganizationFragment :
    AddReportFragmentBase<SelectOrganizationAdapter, SelectOrganizationContract.View, SelectOrganizationContract.Presenter>(),
    SelectOrganizationContract.View {

    override fun getLayoutRes() = R.layout.calendar_add_report_select_organization_fragment
    override fun getListViewId() = R.id.select_organization_list
    override fun getSearchViewId(): Int = R.id.search_filter_panel
    override fun getAppBarLayoutId(): Int = R.id.calendar_add_report_select_organization_app_bar

    private var _binding: CalendarAddReportSelectOrganizationFragmentBinding? = null
    /**
     * Valid only between initViews and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Built on first use by inject or createPresenter; the arguments must hold ARG_REPORT, as
     * newInstance sets, or the !! throws.
     */
    private val component: SelectOrganizationComponent by lazy {
        DaggerSelectOrganizationComponent.factory().create(
            CalendarCommonComponent.getInstance(requireContext()),
            requireArguments().getParcelable<ReportingReportModel>(ARG_REPORT)!!
        )
    }

    /**
     * The adapter reports taps through handleOrganizationSelect, which reads presenter only when a
     * tap happens.
     */
    override fun createAdapter() = SelectOrganizationAdapter(::handleOrganizationSelect)

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)

        // bind attaches to the already inflated view instead of inflating a new one.
        _binding = CalendarAddReportSelectOrganizationFragmentBinding.bind(view)
    }

    override fun inject() {
        component.inject(this)
    }

    override fun getPresenterView() = this
    override fun createPresenter() = component.presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.addReportSbisToolbar.leftPanel.setOnClickListener {
            // Returns to the report list, which added this screen to the back stack.
            requireFragmentManager().popBackStack()
        }

        // The stub is set once to the no-connection case; networkError only changes its
        // visibility.
        binding.addReportStubView.setContent(StubViewCase.NO_CONNECTION.content)

        // Shows the report chosen on the previous screen; the caption is null if the argument is
        // missing.
        binding.selectedReportCaption.text = requireArguments().getParcelable<ReportingReportModel>(ARG_REPORT)?.name
    }

    override fun onSearchQueryChanged(query: String) {
        // The query is passed to the adapter as it is.
        mAdapter.searchQuery = query
    }

    /**
     * This screen shows no progress indicator for older pages.
     */
    override fun showOlderLoadingProgress(show: Boolean) = Unit

    override fun networkError(isError: Boolean) {
        binding.addReportStubView.visibility = if (isError) View.VISIBLE else View.GONE
    }

    private fun handleOrganizationSelect(organization: ReportingOrganizationModel) {
        presenter.selectOrganization(organization)
    }

    override fun onReportAdded() {
        // RESULT_OK tells whoever started the activity that a report was added, and then the whole
        // flow closes.
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super, so the base cleanup runs first.
        _binding = null
    }

    companion object {
        const val TAG = "SELECT_ORGANIZATION_TAG"
        /**
         * Key shared by newInstance and by the reads in component and onViewCreated.
         */
        private const val ARG_REPORT = "ARG_REPORT"

        fun newInstance(report: ReportingReportModel) = SelectOrganizationFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_REPORT, report)
            }
        }
    }
}
