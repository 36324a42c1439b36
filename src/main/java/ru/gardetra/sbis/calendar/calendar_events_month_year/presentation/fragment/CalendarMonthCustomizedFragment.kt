/*
 * Sets up and runs the month calendar screen for one fragment type, taken from the arguments. The
 * lazily built Dagger component reads the year, month, profile and type from the arguments. It
 * uses the default modules for EVENTS and the customised modules for every other type. The same
 * type then chooses the tab, the view type and the header settings. The camera, enter and exit
 * buttons, permission results and activity results all go to a tracking helper. That helper is
 * created in inject(), observes the lifecycle from onCreate and is dropped in onDestroy. The
 * geolocation flow runs through the pre-geo dialog, onButtonClick and the presenter.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.presentation.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import java.util.Date
import java.util.GregorianCalendar
import java.util.UUID
import ru.gardetra.sbis.calendar.activity_map_common.util.ActivityScreenApi
import ru.gardetra.sbis.calendar.activity_map_common.util.TrackingActivityHelperUtils
import ru.gardetra.sbis.calendar.calendar_events_month_year.contract.month.CalendarMonthCustomizedRoutingContract
import ru.gardetra.sbis.calendar.calendar_events_month_year.contract.month.CalendarMonthCustomizedViewContract
import ru.gardetra.sbis.calendar.calendar_events_month_year.contract.month.CalendarMonthViewContract
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.CalendarMonthComponent
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.DaggerCalendarMonthYearCustomizedComponent
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.CalendarCustomisedMonthYearModule
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.month.CalendarCustomisedMonthModule
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.CalendarDefaultMonthYearModule
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.month.CalendarDefaultMonthModule
import ru.gardetra.sbis.calendar.data.CalendarTab
import ru.gardetra.sbis.calendar.data.CustomisedFragmentType
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.generated.NewMapActivityType
import ru.gardetra.sbis.calendar.generated.ViewType
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel
import ru.gardetra.sbis.calendar_activity_tracking.data.ScreenMode
import ru.gardetra.sbis.calendar_activity_tracking.helper.AddActivityEventReceiver
import ru.gardetra.sbis.calendar_activity_tracking.helper.TrackingActivityButtonsHelper
import ru.gardetra.sbis.calendar_activity_tracking.helper.TrackingActivityButtonsHelperImpl
import ru.gardetra.sbis.calendar_legend_header.HeaderLayout
import ru.gardetra.sbis.common.util.findParentFragment
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.design_confirmation.R
import ru.gardetra.sbis.calendar.design.R as DesignR

class CalendarMonthCustomizedFragment : CalendarMonthFragment(),
    CalendarMonthCustomizedViewContract.MonthView, ConfirmationButtonHandler, ActivityScreenApi {

    companion object {
        /**
         * These tags are passed to the two geolocation dialogs shown on childFragmentManager.
         */
        private const val DIALOG_PRE_GEO_REQUEST_TAG = "showPreGeoDialog"
        private const val DIALOG_PRE_GEO_REQUEST_CODE = 34124
        private const val DIALOG_ENABLE_GEO_REQUEST_TAG = "showEnabledGeoDialog"
        private const val DIALOG_ENABLE_GEO_REQUEST_CODE = 44124
    }

    /**
     * The component is built once, on first access. The date is the first day of the month, and
     * GregorianCalendar months are zero-based, so MONTH_KEY 2 gives March 1. If an argument is
     * missing, it falls back to 0, which gives January of year 0.
     */
    override val component: CalendarMonthComponent by lazy {
        DaggerCalendarMonthYearCustomizedComponent.builder()
            .calendarCommonComponent(CalendarCommonComponent.getInstance(requireContext()))
            .date(
                GregorianCalendar(
                    arguments?.getInt("CalendarMonthFragment.YEAR_KEY") ?: 0,
                    arguments?.getInt("CalendarMonthFragment.MONTH_KEY") ?: 0,
                    1
                )
            )
            .calendarHostViewModel(
                ViewModelProvider(
                    requireActivity()
                ).get(CalendarHostViewModel::class.java)
            )
            .profileUuid((arguments?.getSerializable("CalendarFragmentBase.profile_uuid") as UUID?))
            .build()
            .also {
                // customisedKey is set here as a side effect, before run reads it. calendarTab and
                // viewType also depend on it, so they must not be read before the component
                // exists. A missing key picks the first entry, and an out-of-range index throws.
                customisedKey =
                    CustomisedFragmentType.entries[arguments?.getInt("CalendarMonthFragment.CUSTOMISED_KEY") ?: 0]
            }
            .run {
                // EVENTS gets the default modules. Every other type gets the customised modules,
                // with the key passed into the month module.
                when (customisedKey) {
                    CustomisedFragmentType.EVENTS -> createCalendarDefaultMonthComponent(
                        CalendarDefaultMonthModule(),
                        CalendarDefaultMonthYearModule()
                    )
                    else -> createCalendarCustomisedMonthComponent(
                        CalendarCustomisedMonthModule(customisedKey),
                        CalendarCustomisedMonthYearModule()
                    )
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An observer is registered only if inject() has already created the helper; otherwise
        // nothing is added.
        trackingActivityButtonsHelper?.let { lifecycle.addObserver(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The observer is removed and the field cleared, so later clicks and results through the
        // safe calls do nothing.
        trackingActivityButtonsHelper?.let { lifecycle.removeObserver(it) }
        trackingActivityButtonsHelper = null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission results reach the helper after the base class has handled them.
        trackingActivityButtonsHelper?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        (presenter as? CalendarMonthCustomizedViewContract.MonthPresenter)?.saveState(outState)
    }

    override val calendarTab: CalendarTab by lazy {
        // ACTIVITY and OTHER_ACTIVITY map to the ACTIVITY tab. Every other type, EVENTS included,
        // maps to CALENDAR.
        when (customisedKey) {
            CustomisedFragmentType.ACTIVITY,
            CustomisedFragmentType.OTHER_ACTIVITY -> CalendarTab.ACTIVITY
            else -> CalendarTab.CALENDAR
        }
    }

    override val viewType: ViewType by lazy {
        // This follows the same split as calendarTab: the activity types get the shift month view,
        // and the rest get MONTH.
        when (customisedKey) {
            CustomisedFragmentType.ACTIVITY,
            CustomisedFragmentType.OTHER_ACTIVITY -> ViewType.FACT_WORKING_SHIFTS_MONTH
            else -> ViewType.MONTH
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // For non-EVENTS types, the header hides its back button and shows total time. The
        // statistics icon follows the presenter's LiveData, and a null value counts as hidden.
        if (customisedKey != CustomisedFragmentType.EVENTS) {
            (stickyHeader as? HeaderLayout)?.apply {
                this.setBackButtonVisibility(false)
                this.showTotalTime = true
                (presenter as CalendarMonthViewContract.MonthPresenter).isStatisticsAvailable()
                    .observe(viewLifecycleOwner) { this.isStatisticsIconVisibility = it == true }
            }
        }
        // Long clicks on day items are turned off in every mode.
        datesEndlessScrollingAdapter?.onItemLongClickListener = null
    }

    override fun showScheduleVacationButton(show: Boolean) {

    }

    override fun showRequestPermissions() {
        TrackingActivityHelperUtils.showRequestPermissions(this)
    }

    override fun showPreGeoDialog() {
        // This dialog has a single primary OK button and carries the pre-geo tag.
        ConfirmationDialog(
            getString(DesignR.string.calendar_design_dialog_explanation),
            null,
            buttons = {
                listOf(
                    ButtonModel(
                        id = ConfirmationButtonId.OK,
                        labelRes = DesignR.string.calendar_design_next_step,
                        isPrimary = true,
                        viewId = R.id.confirmation_dialog_button_ok
                    )
                )
            },
            tag = DIALOG_PRE_GEO_REQUEST_TAG
        ).show(childFragmentManager)
    }

    override fun showLocationSearchingMessage() {
        showToast(getString(DesignR.string.calendar_design_map_location_searching))
    }

    private fun showEnableLocation() {
        // The callback only closes the container and does not notify the presenter.
        ConfirmationDialog.UseCase.OkDialog(
            getString(DesignR.string.calendar_design_dialog_explanation),
            null,
            tag = DIALOG_ENABLE_GEO_REQUEST_TAG,
            callback = { sbisContainer, _ -> sbisContainer.closeContainer() }
        ).show(childFragmentManager)
    }

    /**
     * The helper is null until inject() runs and again after onDestroy. Every forwarding call uses
     * a safe call, so it does nothing while the helper is null.
     */
    private var trackingActivityButtonsHelper: TrackingActivityButtonsHelper? = null

    override fun inject() {
        super.inject()
        // The presenter is passed as the event receiver only if it implements
        // AddActivityEventReceiver; otherwise null is passed. The geo-request lambda looks up the
        // presenter when it is called, not when the helper is built.
        trackingActivityButtonsHelper = TrackingActivityButtonsHelperImpl(
            this,
            presenter as? AddActivityEventReceiver,
            ScreenMode.ACTIVITY,
            { (this@CalendarMonthCustomizedFragment.presenter as? CalendarMonthCustomizedViewContract.MonthPresenter)?.geoRequest() },
            ::showEnableLocation
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The helper sees the activity result before the base class does.
        trackingActivityButtonsHelper?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) {
        // Only the id "OK" triggers confirmPreGeo. The tag is ignored, and the container is
        // dismissed for any id.
        when (id) {
            "OK" -> (presenter as? CalendarMonthCustomizedViewContract.MonthPresenter)?.confirmPreGeo()
        }
        sbisContainer.dismiss()
    }

    override fun onCameraButtonClick() {
        trackingActivityButtonsHelper?.onCameraButtonClick()
    }

    override fun onEnterButtonClick() {
        trackingActivityButtonsHelper?.onEnterButtonClick()
    }

    override fun onExitButtonClick() {
        trackingActivityButtonsHelper?.onExitButtonClick()
    }

    override fun showAddActivityInformer(
        mapActivityType: NewMapActivityType,
        date: Date?,
        address: String?
    ) {
        // Data is refreshed before the informer is built, so the month reflects the added
        // activity.
        refreshData()
        buildAddActivityInformer(requireContext(), mapActivityType, date, address)
    }

    override fun processSnackbarClick(date: GregorianCalendar?, profileUuid: UUID?) {
        // This searches up the parent fragments for the routing contract. If none implements it,
        // the snackbar click is dropped.
        this.findParentFragment(CalendarMonthCustomizedRoutingContract::class.java)?.onCalendarMonthSnackbarClick(
            date,
            profileUuid
        )
    }
}
