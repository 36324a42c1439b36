/*
 * Turns the statistics screen's navigation requests into actions on the fragment the router is
 * attached to: each method passes execute a block that receives that Fragment and runs within its
 * scope. The period picker and violation card attach to the fragment's child fragment manager,
 * closing goes through the activity, and events open through the fragment itself.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.ui

import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.eventcards_decl.CalendarEventOpenerContract
import ru.gardetra.sbis.calendar.eventcards_decl.EventOpenerRequest
import ru.gardetra.sbis.calendar.util.Utils
import ru.gardetra.sbis.calendar_decl.schedule.ViolationActivityProvider
import ru.gardetra.sbis.calendar_decl.schedule.ViolationScreenType
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerFeature
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerHeaderMask
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerSelectionType
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import java.util.UUID

/**
 * Реализация роута.
 *
 * @param periodPickerFeature фича выбора периода.
 *
 * @see FragmentRouter
 * @see CalendarStatisticsRouter
 */
internal class CalendarStatisticsRouterImpl(
    private val periodPickerFeature: SbisPeriodPickerFeature,
    private val violationActivityProvider: ViolationActivityProvider?,
    private val openLinkController: OpenLinkController,
) : FragmentRouter(), CalendarStatisticsRouter {

    /**
     * Each LocalDate goes through Date to Calendar via Utils.TimeUtils; the Range selection type
     * lets the user pick both ends of the period.
     */
    override fun showDatePicker(startValue: LocalDate?, endValue: LocalDate?) {
        execute { fragment -> with(fragment) {
            // The given start and end become the picker's start and end values; a null value is
            // passed on as null.
            periodPickerFeature.showPeriodPicker(
                context = requireContext(),
                fragmentManager = childFragmentManager,
                startDate = startValue?.toDate()?.let { Utils.TimeUtils.toCalendar(it) },
                endDate = endValue?.toDate()?.let { Utils.TimeUtils.toCalendar(it) },
                selectionType = SbisPeriodPickerSelectionType.Range,
                headerMask = SbisPeriodPickerHeaderMask.DEFAULT
            )
        } }
    }

    override fun closeScreen() {
        execute { fragment -> with(fragment) {
            // Going through the back dispatcher, not finishing directly, lets any registered back
            // callbacks handle the close first; requireActivity throws if the fragment is
            // detached.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        } }
    }

    override fun openViolation(violationUuid: UUID) {
        execute { fragment -> with(fragment) {
            // If no violation provider was supplied, this call is skipped and nothing opens;
            // Single carries just this one UUID.
            violationActivityProvider?.showViolationDocumentFragment(
                screenType = ViolationScreenType.Single(violationUuid),
                fragmentManager = childFragmentManager
            )
        } }
    }

    override fun openEvent(request: EventOpenerRequest) {
        execute { fragment -> with(fragment) {
            // The as? cast yields null when the fragment does not implement
            // CalendarEventOpenerContract, so the request is then silently dropped.
            val eventOpener = (this as? CalendarEventOpenerContract)
            eventOpener?.openEventByRequest(request)
        } }

    }
}
