/*
 * Provides a date-range input that wraps a DateRangeInputView child and delegates the
 * DateRangeInputViewApi calls to it. A period picker is shown through SbisPeriodPickerFeature, in
 * big or compact form depending on pickerSettings. The picked range comes back through a
 * FragmentResultListener, which writes it into the child and then notifies an optional
 * OnDateRangePickedListener. The inherited mode decides icon visibility, soft keyboard use and
 * whether tapping a field opens the picker.
 */
package ru.gardetra.sbis.design.input_view_ext.date.range

import android.content.Context
import android.util.AttributeSet
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener
import java.util.Calendar
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.design.input.view.ext.R
import ru.gardetra.sbis.design.input_view_ext.date.base.BaseDateInput
import ru.gardetra.sbis.design.input_view_ext.date.range.api.PeriodPickerSettings
import ru.gardetra.sbis.design.input_view_ext.date.range.api.RangeInputApi
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerFeature
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerMode
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.view.input.mask.range.DateRangeInputView
import ru.gardetra.sbis.design.view.input.mask.range.api.DateRangeInputViewApi
import ru.gardetra.sbis.design.view.input.mask.range.api.DateRangeMask
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Период-инпут.
 */
class RangeInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    private val dateRangeInputView: DateRangeInputView = DateRangeInputView(context)
) :
    BaseDateInput(context, attrs),
    DateRangeInputViewApi by dateRangeInputView, RangeInputApi {

    /**
     * Checked on each openPeriodPicker call: Big passes a mode to the picker, while Compact passes
     * none.
     */
    override var pickerSettings: PeriodPickerSettings = PeriodPickerSettings.Big()

    private var onDatePickedListener: OnDateRangePickedListener? = null

    /**
     * If the bundle holds no range under this key, selectedRange is null, so both values are
     * cleared and the listener receives two nulls.
     */
    private val pickerResultListener = FragmentResultListener { _, bundle ->
        val selectedRange: SbisPeriodPickerRange? =
            bundle.getParcelableUniversally("sbisPeriodPickerResultKey", SbisPeriodPickerRange::class.java)
        // The child is updated before the listener runs, so the listener already sees the new
        // values in the view.
        dateRangeInputView.startValue = selectedRange?.start
        dateRangeInputView.endValue = selectedRange?.end
        onDatePickedListener?.onDateRangePicked(selectedRange?.start, selectedRange?.end)
    }
    /**
     * Passes the current values so the picker opens on the range already entered.
     */
    private val inputClickListener = OnClickListener {
        openPeriodPicker(dateRangeInputView.startValue, dateRangeInputView.endValue)
    }

    /**
     * setup runs before addView so the child has its id and icon when it is attached, and
     * onModeChanged runs last so the initial mode state applies.
     */
    init {
        setup(dateRangeInputView)
        addView(dateRangeInputView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        onModeChanged()
    }

    private fun getPeriodPickerMode(): SbisPeriodPickerMode {
        // For example, ONLY_YEAR or DATE_WITHOUT_DAY gives YEAR, and any other mask gives MONTH;
        // this is used only when Big settings carry no mode of their own.
        return when (dateRangeMask) {
            DateRangeMask.ONLY_YEAR, DateRangeMask.DATE_WITHOUT_DAY -> SbisPeriodPickerMode.YEAR
            else -> SbisPeriodPickerMode.MONTH
        }
    }

    private fun setup(view: DateRangeInputView) {
        view.id = R.id.design_input_view_ext_date_input_view
        view.icon = PlatformSbisString.FontIcon(SabyIcon.Icon.calendar)
        // Icon clicks open the picker in any mode, although mode.isShowIcon can hide the icon.
        view.setOnIconClickListener {
            openPeriodPicker(view.startValue, view.endValue)
        }
    }

    /**
     * @return слушатель выбора даты.
     */
    override val periodPickerResultListener: FragmentResultListener get() = pickerResultListener

    /**
     * Вызывается при изменении моды.
     */
    override fun onModeChanged() {
        dateRangeInputView.isIconVisible = mode.isShowIcon
        dateRangeInputView.isDisableSoftInput = mode.isDisableKeyboard
        // When the keyboard is enabled, both field listeners are cleared with null, so taps do not
        // open the picker.
        dateRangeInputView.setOnStartFieldClickListener(if (mode.isDisableKeyboard) inputClickListener else null)
        dateRangeInputView.setOnEndFieldClickListener(if (mode.isDisableKeyboard) inputClickListener else null)
    }

    /**
     * Открывает пикер.
     */
    override fun openPeriodPicker(
        pickerFeature: SbisPeriodPickerFeature, fragmentManager: FragmentManager, startDate: Calendar?, endDate: Calendar?
    ) {
        // A local copy of the var property lets the when branches smart-cast it, and null
        // displayedRanges become an empty list.
        when (val settings = pickerSettings) {
            is PeriodPickerSettings.Big -> pickerFeature.showPeriodPicker(
                context,
                fragmentManager,
                startDate = startDate,
                endDate = endDate,
                selectionType = settings.selectionType,
                availableRanges = settings.displayedRanges.orEmpty(),
                mode = settings.mode ?: getPeriodPickerMode(),
                requestKey = getPickerRequestKey()
            )
            is PeriodPickerSettings.Compact -> pickerFeature.showCompactPeriodPicker(
                context,
                fragmentManager,
                startDate = startDate,
                endDate = endDate,
                selectionType = settings.selectionType,
                availableRanges = settings.displayedRanges.orEmpty(),
                requestKey = getPickerRequestKey()
            )
        }

    }

    /**
     * Only one listener is kept; passing null stops notifications.
     */
    override fun setOnDateRangePickedListener(listener: OnDateRangePickedListener?) {
        this.onDatePickedListener = listener
    }

    fun interface OnDateRangePickedListener {
        fun onDateRangePicked(startDate: Calendar?, endDate: Calendar?)
    }

}
