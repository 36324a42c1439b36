/*
 * Shows a movable dialog for correcting a business trip, where the screen mode from the view model
 * picks the header title and decides whether the date block is shown. Injection runs in onCreate.
 * After that, onViewCreated connects the reason field to the view model and observes its mode,
 * period and reason LiveData. The accept button is shown only while the reason is not blank.
 * Accepting hides the keyboard and then, after a short delay, asks the view model to apply.
 * Creator builds the fragment with the mode stored in its arguments under CORRECTION_SCREEN_MODE.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.correction

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.ColorInt
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import javax.inject.Inject

import kotlinx.parcelize.Parcelize

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsComponentProvider
import ru.gardetra.sbis.calendar.events.business_trip.databinding.BusinessTripCardCorrectionPeriodFragmentBinding
import ru.gardetra.sbis.calendar.events.business_trip.databinding.BusinessTripEntityHeaderBinding
import ru.gardetra.sbis.calendar.events.business_trip.screens.BusinessTripBaseMovableDialogContent
import ru.gardetra.sbis.calendar.events.business_trip.screens.correction.di.DaggerBusinessTripCorrectionComponent
import ru.gardetra.sbis.calendar.ui.delayOnLifecycle
import ru.gardetra.sbis.common.util.di.FragmentInjector
import ru.gardetra.sbis.common.util.di.withInjection
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.calendar.design.R as CalendarDesignR

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.capitalized

/**
 * Фрагмент корректировки командировки: изменение периода, причины или отмена, с ViewModel [BusinessTripCorrectionPeriodViewModel].
 */
class BusinessTripCorrectionPeriodFragment : BusinessTripBaseMovableDialogContent() {

    /**
     * Set by the injector in onCreate. Being lateinit, reading it before injection throws.
     */
    @Inject
    internal lateinit var correctionPeriodViewModel: BusinessTripCorrectionPeriodViewModel
    /**
     * The bindings exist only from createCustom*Content until onDestroyView, which sets them back
     * to null so the fragment does not hold a destroyed view tree. This is why every use goes
     * through safe calls.
     */
    private var binding: BusinessTripCardCorrectionPeriodFragmentBinding? = null
    private var headerBinding: BusinessTripEntityHeaderBinding? = null

    /**
     * Builds the correction component from this fragment and the calendar event cards component.
     * It does nothing until injector.inject() runs in onCreate.
     */
    private val injector: FragmentInjector = withInjection {
        DaggerBusinessTripCorrectionComponent.factory()
            .create(this, CalendarEventCardsComponentProvider.get())
            .inject(this)
    }

    /**
     * Writes the date as day.month.two-digit year, a space, then the capitalized weekday name.
     * Only the weekday gets the M font size and the given colour. A null date leaves the text
     * empty.
     */
    @SuppressLint("DefaultLocale")
    private fun drawDate(textView: SbisTextView, date: LocalDate?, @ColorInt weekDayColor: Int) {
        val date = SpannableStringBuilder().apply {
            date?.apply {
                append(toString("dd.MM.yy "))
                // The spans run from length minus the weekday's length to length, so they cover
                // just the weekday. Example: "dd.MM.yy " is 9 characters, and a 2-character
                // weekday makes the length 11, so the spans cover 9 to 11.
                toString("E").capitalized().also {
                    append(it)
                    setSpan(
                        AbsoluteSizeSpan(FontSize.M.getScaleOffDimenPx(requireContext()), false),
                        length - it.length,
                        length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        ForegroundColorSpan(weekDayColor),
                        length - it.length,
                        length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
        textView.text = SpannableString.valueOf(date)
    }

    override fun createCustomContent(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = BusinessTripCardCorrectionPeriodFragmentBinding.inflate(inflater, container, false)
        // The binding was assigned on the line above, so the assertion sees a non-null root.
        return binding?.root!!
    }

    override fun createCustomHeaderContent(inflater: LayoutInflater, container: ViewGroup?): View {
        headerBinding = BusinessTripEntityHeaderBinding.inflate(inflater, container, false)
        return headerBinding?.root!!
    }

    /**
     * The keyboard is hidden first, and onApplyClick is deferred through delayOnLifecycle on the
     * root view. If the binding has already been cleared, the click does nothing.
     */
    override fun onAcceptButtonClick() {
        binding?.root?.let {
            KeyboardUtils.hideKeyboard(it)
            it.delayOnLifecycle(DELAY_TO_HANDLE_CLICK) {
                correctionPeriodViewModel.onApplyClick()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, which reads correctionPeriodViewModel.
        injector.inject()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        headerBinding = null
    }

    @SuppressLint("StringFormatInvalid")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.businessTripCorrectionDescription?.onValueChanged = { _, value ->
            correctionPeriodViewModel.onReasonChanged(value)
        }
        // Seeds the field from the view model's current reason, using an empty string when there
        // is none yet, so a recreated view shows the text entered before.
        binding?.businessTripCorrectionDescription?.value = correctionPeriodViewModel.reason.value ?: ""

        correctionPeriodViewModel.screenModeLiveData.observe(viewLifecycleOwner) { mode ->
            binding?.businessTripCorrectionDates?.isVisible = mode is CorrectionScreenMode.Period
            headerBinding?.businessTripEntityHeaderTitle?.let { title ->
                title.text = getString(
                    when (mode) {
                        is CorrectionScreenMode.Period -> CalendarDesignR.string.calendar_design_business_trip_menu_change_period_header
                        is CorrectionScreenMode.Reason -> CalendarDesignR.string.calendar_design_business_trip_correction_reason
                        is CorrectionScreenMode.Cancel -> CalendarDesignR.string.calendar_design_business_trip_menu_cancel_business_trip
                    }
                )
            }
        }

        // Each emission carries a start pair and an end pair of (date, validity) plus a day count.
        // A valid date draws its weekday in PRIMARY, an invalid one in UNACCENTED.
        correctionPeriodViewModel.getPeriodFlow().observe(viewLifecycleOwner) { (first, second, daysCount) ->
            binding?.run {
                val (firstDate, isStartDateValid) = first
                val (secondDate, isEndDateValid) = second
                drawDate(startDate, firstDate, (if (isStartDateValid) StyleColor.PRIMARY else StyleColor.UNACCENTED).getTextColor(requireContext()))
                drawDate(endDate, secondDate, (if (isEndDateValid) StyleColor.PRIMARY else StyleColor.UNACCENTED).getTextColor(requireContext()))
                // The duration shows only for more than one day, so a count of 0 or 1 clears it.
                // Example: a count of 3 formats the days string with 3.
                durationText.text = if (daysCount > 1) {
                    getString(ru.gardetra.sbis.wheel_time_picker.R.string.wheel_time_picker_picker_days, daysCount)
                } else ""
            }
        }

        // The accept button stays hidden while the reason is null, empty or only whitespace.
        correctionPeriodViewModel.reason.observe(viewLifecycleOwner) { reason ->
            setAcceptButtonVisible(!reason.isNullOrBlank())
        }

        setFocusedOnOpen(binding?.businessTripCorrectionDescription)
    }

    /**
     * As a Parcelable, the creator and its mode can be written into a Bundle. createFragment hands
     * the mode to the new fragment through its arguments.
     */
    @Parcelize
    class Creator(private val screenMode: CorrectionScreenMode) : ContentCreatorParcelable {

        override fun createFragment(): Fragment =
            BusinessTripCorrectionPeriodFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(CORRECTION_SCREEN_MODE, screenMode)
                }
            }
    }

    companion object {
        /**
         * Key under which Creator puts the mode into the fragment arguments.
         */
        const val CORRECTION_SCREEN_MODE = "correction_screen_mode"
        /**
         * Delay passed to delayOnLifecycle before the apply click is handled.
         */
        private const val DELAY_TO_HANDLE_CLICK = 100L
    }
}
