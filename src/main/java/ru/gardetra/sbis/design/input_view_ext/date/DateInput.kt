/*
 * Builds a date field out of an inner DateInputView and exposes that view's whole API as its own,
 * with almost every member forwarding to it, plus a calendar icon that opens a period picker. The
 * init block sets up the inner view, making the icon its end view and giving it a default
 * day-month-year mask, then adds it and applies the current mode. A tap on the icon, or on the
 * field itself while the keyboard is disabled, opens a picker seeded with the field's current
 * date. The picker type depends on the mask: year-only and month-year masks get the short picker,
 * and any other mask gets the full single-date picker. The picker's answer arrives in
 * periodPickerResultListener, which writes the start date into the field and then notifies the
 * OnDatePickedListener.
 */
package ru.gardetra.sbis.design.input_view_ext.date

import android.content.Context
import android.graphics.Typeface
import android.text.InputFilter
import android.text.method.MovementMethod
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.IntRange
import androidx.annotation.Px
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener

import com.mikepenz.iconics.view.IconicsImageView

import java.util.Calendar
import java.util.Date

import kotlin.jvm.JvmOverloads
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.design.input.view.ext.R
import ru.gardetra.sbis.design.input_view_ext.date.api.DateInputApi
import ru.gardetra.sbis.design.input_view_ext.date.base.BaseDateInput
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerAnchor
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerFeature
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerMode
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerSelectionType
import ru.gardetra.sbis.design.period_picker.decl.SbisShortPeriodPickerVisualParams
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.theme.zen.ZenThemeModel
import ru.gardetra.sbis.design.utils.extentions.setHorizontalPadding
import ru.gardetra.sbis.design.utils.iconics.IconicUtils
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.base.InputViewBorderColor
import ru.gardetra.sbis.design.view.input.base.InputViewBorderVisibility
import ru.gardetra.sbis.design.view.input.base.InputViewReadOnlyViewMode
import ru.gardetra.sbis.design.view.input.base.InputViewTagStyle
import ru.gardetra.sbis.design.view.input.base.InputViewTitlePosition
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.design.view.input.base.api.BaseInputViewApi
import ru.gardetra.sbis.design.view.input.base.api.InputViewClearClickListener
import ru.gardetra.sbis.design.view.input.base.api.InputViewIconApi
import ru.gardetra.sbis.design.view.input.mask.date.DateInputView
import ru.gardetra.sbis.design.view.input.mask.date.DateInputViewApi
import ru.gardetra.sbis.design.view.input.mask.date.setMaskByDateRangeMask
import ru.gardetra.sbis.design.view.input.mask.range.api.DateRangeMask
import ru.gardetra.sbis.design.view.input.text.api.single_line.SingleLineInputViewApi
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Класс, реализующий api группы полей ввода даты.
 *
 * @property dateInputView Базовое поле ввода.
 */
class DateInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    private val dateInputView: DateInputView = DateInputView(context)
) : BaseDateInput(context, attrs),
    DateInputViewApi by dateInputView,
    BaseInputViewApi by dateInputView,
    SingleLineInputViewApi by dateInputView,
    DateInputApi {

    /**
     * Callback run after every picker result, whether or not a date was picked; while null,
     * results only update the field.
     */
    private var onDatePickedListener: OnDatePickedListener? = null

    /**
     * Handles the picker result: it reads an SbisPeriodPickerRange from the bundle and keeps only
     * its start. Both a missing range and a range with a null start clear the field. For example,
     * a range from the 5th to the 10th puts the 5th into the field and hands the 5th to the
     * listener.
     */
    override val periodPickerResultListener: FragmentResultListener = FragmentResultListener { _, bundle ->
        val sbisPeriodPickerRange: SbisPeriodPickerRange? =
            bundle.getParcelableUniversally("sbisPeriodPickerResultKey", SbisPeriodPickerRange::class.java)
        // Only the start of the range is used; the field holds a single date, so any end date is
        // dropped.
        val pickedDate = sbisPeriodPickerRange?.start

        if (pickedDate != null) {
            dateInputView.updateValue(pickedDate)
        } else {
            // An empty string clears the field when the picker returns no date.
            dateInputView.value = ""
        }
        // Runs after the field is updated, so the listener sees the new value; it receives null
        // when the field was cleared.
        onDatePickedListener?.onDatePicked(pickedDate)
    }

    /**
     * Must be declared above the init block: Kotlin runs property initializers and init blocks in
     * declaration order, and setup() reads this field, which would still be null if it came later.
     */
    private val pickerIconView = createPickerIconView(context)

    init {
        // Order matters here: setup() configures the view and attaches the icon before it is
        // added, and onModeChanged() runs last because it needs both the icon and the configured
        // inner view.
        setup(dateInputView)
        addView(dateInputView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        // Applies the initial mode, setting icon visibility, soft-input suppression and the field
        // click handler.
        onModeChanged()
    }

    /**
     * Creates the calendar icon that becomes the inner field's end view; its size comes from theme
     * dimensions, and its colour is set once here.
     */
    private fun createPickerIconView(context: Context): IconicsImageView {
        return IconicsImageView(context).apply {
            val iconSize = IconSize.XL.getDimenPx(context)
            val offsetSize = Offset.S.getDimenPx(context)
            // The width is the icon plus padding on both sides; with an icon of 24 px and an
            // offset of 8 px, for example, the width is 8 * 2 + 24 = 40 px.
            val sizeWithPadding = offsetSize * 2 + iconSize
            // The height is the bare icon size because the padding is only horizontal.
            layoutParams = FrameLayout.LayoutParams(sizeWithPadding, iconSize)
            setHorizontalPadding(offsetSize)
            IconicUtils.setSabyIcon(this, SabyIcon.Icon.calendar)
            IconicUtils.setColor(this, IconColor.LABEL.getValue(context))
            // The date is read when the icon is clicked, so the picker always opens on the field's
            // value at that moment.
            setOnClickListener { openPeriodPicker(dateInputView.getDate()) }
        }
    }

    /**
     * Для масок только года или месяца с годом используется короткий пикер периода.
     */
    private fun isForceUseShortPeriodPicker(): Boolean {
        // Both checks compare the mask exactly, so the short picker is chosen only for these two
        // mask strings.
        return isOnlyYearMask() || isDateWithoutDayMask()
    }

    private fun isOnlyYearMask(): Boolean {
        // Exact comparison with the year-only mask string; any other mask, even a similar one,
        // returns false.
        return mask == "0000"
    }

    private fun isDateWithoutDayMask(): Boolean {
        // Exact comparison with the month-and-year mask string.
        return mask == "00.0000"
    }

    /**
     * Configures the inner view once, from init.
     */
    private fun setup(view: DateInputView) {
        view.apply {
            id = R.id.design_input_view_ext_date_input_view
            // The inner view's own icon is hidden because pickerIconView takes the end slot
            // instead.
            isIconVisible = false
            endAdditionalView = pickerIconView
            // Default mask; setting mask later replaces it, and the picker choice in
            // openPeriodPicker follows the mask in effect when the picker opens.
            setMaskByDateRangeMask(DateRangeMask.DATE_YEAR)
        }
    }

    /**
     * Re-applies the mode to the icon and the inner field. With the keyboard disabled, a tap on
     * the field opens the picker; otherwise the field click handler is removed. Either way, any
     * onFieldClickListener set earlier by a caller is overwritten.
     */
    override fun onModeChanged() {
        val picker: BaseInputView = dateInputView
        pickerIconView.visibility = if (mode.isShowIcon) View.VISIBLE else View.GONE
        picker.isDisableSoftInput = mode.isDisableKeyboard
        picker.onFieldClickListener = if (mode.isDisableKeyboard) {
            OnClickListener { openPeriodPicker(dateInputView.getDate()) }
        } else {
            // Null removes the picker-opening handler set while the keyboard was disabled.
            null
        }
    }

    /**
     * Shows a picker through the given feature and fragment manager, passing startDate and endDate
     * through unchanged.
     */
    override fun openPeriodPicker(
        pickerFeature: SbisPeriodPickerFeature,
        fragmentManager: FragmentManager,
        startDate: Calendar?,
        endDate: Calendar?
    ) {
        // Both branches pass getPickerRequestKey() as both the anchor tag and the request key, so
        // the result comes back under the same key this view uses.
        if (isForceUseShortPeriodPicker()) {
            // For the month-year mask showDayMonth is true and showYear false; for the year-only
            // mask it is the other way round.
            pickerFeature.showShortPeriodPicker(
                context = context,
                fragmentManager = fragmentManager,
                visualParams = SbisShortPeriodPickerVisualParams(
                    showDayMonth = isDateWithoutDayMask(),
                    showYear = isOnlyYearMask()
                ),
                startDate = startDate,
                endDate = endDate,
                anchor = SbisPeriodPickerAnchor(anchorTag = getPickerRequestKey()),
                requestKey = getPickerRequestKey()
            )
        } else {
            // Any mask other than the two short ones gets the full picker, in single-date
            // selection and month mode.
            pickerFeature.showPeriodPicker(
                context = context,
                fragmentManager = fragmentManager,
                startDate = startDate,
                endDate = endDate,
                selectionType = SbisPeriodPickerSelectionType.Single,
                anchor = SbisPeriodPickerAnchor(anchorTag = getPickerRequestKey()),
                mode = SbisPeriodPickerMode.MONTH,
                requestKey = getPickerRequestKey()
            )
        }
    }

    /**
     * Replaces any previous listener; passing null stops the notifications.
     */
    override fun setOnDatePickedListener(listener: OnDatePickedListener?) {
        this.onDatePickedListener = listener
    }

    /**
     * Moves the cursor inside the inner field, where the text actually lives.
     */
    override fun setSelection(index: Int) {
        dateInputView.setSelection(index)
    }

    /**
     * Selects the start to stop range inside the inner field.
     */
    override fun setSelection(start: Int, stop: Int) {
        dateInputView.setSelection(start, stop)
    }

    /**
     * This property and the overrides below only forward to dateInputView, so all field state is
     * kept in the inner view and read back from it.
     */
    override var borderColor: InputViewBorderColor
        get() = dateInputView.borderColor
        set(value) {
            dateInputView.borderColor = value
        }
    override var borderVisibility: InputViewBorderVisibility
        get() = dateInputView.borderVisibility
        set(value) {
            dateInputView.borderVisibility = value
        }
    override var clearFocusOnBackPressed: Boolean
        get() = dateInputView.clearFocusOnBackPressed
        set(value) {
            dateInputView.clearFocusOnBackPressed = value
        }
    override var contrastBackground: Boolean
        get() = dateInputView.contrastBackground
        set(value) {
            dateInputView.contrastBackground = value
        }
    override var counterVisibility: Boolean
        get() = dateInputView.counterVisibility
        set(value) {
            dateInputView.counterVisibility = value
        }
    override var enableContrastBackgroundOnFocus: Boolean
        get() = dateInputView.enableContrastBackgroundOnFocus
        set(value) {
            dateInputView.enableContrastBackgroundOnFocus = value
        }
    /**
     * setup() puts pickerIconView here; replacing it takes the calendar icon out of the field, but
     * onModeChanged() still toggles pickerIconView's visibility.
     */
    override var endAdditionalView: View?
        get() = dateInputView.endAdditionalView
        set(value) {
            dateInputView.endAdditionalView = value
        }
    /**
     * Input filters act on the inner field's text, not on this container.
     */
    override var filters: Array<InputFilter>
        get() = dateInputView.filters
        set(value) {
            dateInputView.filters = value
        }
    override var gravity: Int
        get() = dateInputView.gravity
        set(value) {
            dateInputView.gravity = value
        }
    override var icon: PlatformSbisString
        get() = dateInputView.icon
        set(value) {
            dateInputView.icon = value
        }
    override var imeOptions: Int
        get() = dateInputView.imeOptions
        set(value) {
            dateInputView.imeOptions = value
        }
    override var inputType: Int
        get() = dateInputView.inputType
        set(value) {
            dateInputView.inputType = value
        }
    override var linkContent: SingleLineInputViewApi.LinkContent
        get() = dateInputView.linkContent
        set(value) {
            dateInputView.linkContent = value
        }
    override var linkText: String
        get() = dateInputView.linkText
        set(value) {
            dateInputView.linkText = value
        }
    /**
     * The picker reads the mask each time it opens, so changing it here alters the picker type on
     * the next open.
     */
    override var mask: String
        get() = dateInputView.mask
        set(value) {
            dateInputView.mask = value
        }
    override var maxDate: Date?
        get() = dateInputView.maxDate
        set(value) {
            dateInputView.maxDate = value
        }
    override var maxLength: Int
        /**
         * The range annotation on the getter states that the forwarded length is never negative.
         */
        @IntRange(from = 0)
        get() = dateInputView.maxLength
        set(value) {
            dateInputView.maxLength = value
        }
    override var maxWidth: SbisDimen
        get() = dateInputView.maxWidth
        set(value) {
            dateInputView.maxWidth = value
        }
    override var minDate: Date?
        get() = dateInputView.minDate
        set(value) {
            dateInputView.minDate = value
        }
    override var movementMethod: MovementMethod?
        get() = dateInputView.movementMethod
        set(value) {
            dateInputView.movementMethod = value
        }
    override var onClearClickListener: InputViewClearClickListener?
        get() = dateInputView.onClearClickListener
        set(value) {
            dateInputView.onClearClickListener = value
        }
    override var onEditorActionListener: ((view: BaseInputView, actionId: Int, event: KeyEvent?) -> Boolean)?
        get() = dateInputView.onEditorActionListener
        set(value) {
            dateInputView.onEditorActionListener = value
        }
    /**
     * onModeChanged() overwrites this whenever the mode changes, so a custom handler set here
     * lasts only until the next mode change.
     */
    override var onFieldClickListener: OnClickListener?
        get() = dateInputView.onFieldClickListener
        set(value) {
            dateInputView.onFieldClickListener = value
        }
    override var onFieldTouchListener: OnTouchListener?
        get() = dateInputView.onFieldTouchListener
        set(value) {
            dateInputView.onFieldTouchListener = value
        }
    override var onHideKeyboard: Boolean
        get() = dateInputView.onHideKeyboard
        set(value) {
            dateInputView.onHideKeyboard = value
        }
    override var onLinkClickListener: ((view: View) -> Unit)?
        get() = dateInputView.onLinkClickListener
        set(value) {
            dateInputView.onLinkClickListener = value
        }
    override var onTagClickListener: OnClickListener?
        get() = dateInputView.onTagClickListener
        set(value) {
            dateInputView.onTagClickListener = value
        }
    override var onValueChanged: ((view: BaseInputView, value: String) -> Unit)?
        get() = dateInputView.onValueChanged
        set(value) {
            dateInputView.onValueChanged = value
        }
    override var placeholder: CharSequence
        get() = dateInputView.placeholder
        set(value) {
            dateInputView.placeholder = value
        }
    override var placeholderColor: SbisColor
        get() = dateInputView.placeholderColor
        set(value) {
            dateInputView.placeholderColor = value
        }
    override var privateImeOptions: String
        get() = dateInputView.privateImeOptions
        set(value) {
            dateInputView.privateImeOptions = value
        }
    override val rawValue: CharSequence
        get() = dateInputView.rawValue
    override var readOnly: Boolean
        get() = dateInputView.readOnly
        set(value) {
            dateInputView.readOnly = value
        }
    override var readOnlyViewMode: InputViewReadOnlyViewMode
        get() = dateInputView.readOnlyViewMode
        set(value) {
            dateInputView.readOnlyViewMode = value
        }
    override val selectionEnd: Int
        get() = dateInputView.selectionEnd
    override val selectionStart: Int
        get() = dateInputView.selectionStart
    override var shortPlaceholder: String
        get() = dateInputView.shortPlaceholder
        set(value) {
            dateInputView.shortPlaceholder = value
        }
    override var showPlaceholderAsTitle: Boolean
        get() = dateInputView.showPlaceholderAsTitle
        set(value) {
            dateInputView.showPlaceholderAsTitle = value
        }
    override var showSoftInputOnFocus: Boolean
        get() = dateInputView.showSoftInputOnFocus
        set(value) {
            dateInputView.showSoftInputOnFocus = value
        }
    override var tagStyle: InputViewTagStyle
        get() = dateInputView.tagStyle
        set(value) {
            dateInputView.tagStyle = value
        }
    override var title: String
        get() = dateInputView.title
        set(value) {
            dateInputView.title = value
        }
    override var titleColor: SbisColor
        get() = dateInputView.titleColor
        set(value) {
            dateInputView.titleColor = value
        }
    override var titlePosition: InputViewTitlePosition
        get() = dateInputView.titlePosition
        set(value) {
            dateInputView.titlePosition = value
        }
    override val unmaskedValue: String
        get() = dateInputView.unmaskedValue
    override var validationStatus: ValidationStatus
        get() = dateInputView.validationStatus
        set(value) {
            dateInputView.validationStatus = value
        }
    /**
     * The picker result listener writes the same inner value directly, so reads here reflect
     * picked dates at once.
     */
    override var value: CharSequence
        get() = dateInputView.value
        set(value) {
            dateInputView.value = value
        }
    override var valueColor: SbisColor
        get() = dateInputView.valueColor
        set(value) {
            dateInputView.valueColor = value
        }
    override val valueHeight: Int
        @Px
        get() = dateInputView.valueHeight
    override var valueLetterSpacing: Float
        get() = dateInputView.valueLetterSpacing
        set(value) {
            dateInputView.valueLetterSpacing = value
        }
    override var valueSize: Float
        @Px
        get() = dateInputView.valueSize
        set(value) {
            dateInputView.valueSize = value
        }
    override var isAccent: Boolean
        get() = dateInputView.isAccent
        set(value) {
            dateInputView.isAccent = value
        }
    override var isClearVisible: Boolean
        get() = dateInputView.isClearVisible
        set(value) {
            dateInputView.isClearVisible = value
        }
    override var isCursorVisible: Boolean
        get() = dateInputView.isCursorVisible
        set(value) {
            dateInputView.isCursorVisible = value
        }
    /**
     * onModeChanged() also sets this from the mode, so a value set here holds only until the mode
     * changes.
     */
    override var isDisableSoftInput: Boolean
        get() = dateInputView.isDisableSoftInput
        set(value) {
            dateInputView.isDisableSoftInput = value
        }
    override var isExpandedTitle: Boolean
        get() = dateInputView.isExpandedTitle
        set(value) {
            dateInputView.isExpandedTitle = value
        }
    override var isFontIconLink: Boolean
        get() = dateInputView.isFontIconLink
        set(value) {
            dateInputView.isFontIconLink = value
        }
    /**
     * setup() sets this to false; turning it on shows the inner view's own icon alongside the
     * calendar icon in the end slot.
     */
    override var isIconVisible: Boolean
        get() = dateInputView.isIconVisible
        set(value) {
            dateInputView.isIconVisible = value
        }
    override val isInputViewFocused: Boolean
        get() = dateInputView.isInputViewFocused
    override var isLinkVisible: Boolean
        get() = dateInputView.isLinkVisible
        set(value) {
            dateInputView.isLinkVisible = value
        }
    override var isProgressVisible: Boolean
        get() = dateInputView.isProgressVisible
        set(value) {
            dateInputView.isProgressVisible = value
        }
    override var isRequiredField: Boolean
        get() = dateInputView.isRequiredField
        set(value) {
            dateInputView.isRequiredField = value
        }
    override var isSelectAllOnBeginEditing: Boolean
        get() = dateInputView.isSelectAllOnBeginEditing
        set(value) {
            dateInputView.isSelectAllOnBeginEditing = value
        }

    override fun setBottomOffsetUnderline(@Px verticalOffset: Int) {
        dateInputView.setBottomOffsetUnderline(verticalOffset)
    }

    override fun setOnIconClickListener(listener: InputViewIconApi.OnIconClickListener?) {
        dateInputView.setOnIconClickListener(listener)
    }

    override fun setTypeface(typeface: Typeface?, style: Int) {
        dateInputView.setTypeface(typeface, style)
    }

    /**
     * The theme goes only to the inner view; pickerIconView keeps the colour it was given when
     * created.
     */
    override fun setZenTheme(themeModel: ZenThemeModel?) {
        dateInputView.setZenTheme(themeModel)
    }

    /**
     * Слушатель выбора даты в пикере периода.
     */
    interface OnDatePickedListener {
        /**
         * Receives the start of the picked range, or null when the picker returned nothing and the
         * field was cleared.
         */
        fun onDatePicked(date: Calendar?)
    }
}
