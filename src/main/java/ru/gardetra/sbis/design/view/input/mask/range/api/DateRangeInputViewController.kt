/*
 * Binds a range view to two date fields, "from" and "to", and keeps them in step. Shared settings
 * (mask, read-only, font size, allowed range, soft input, select-all) go to both fields, while the
 * title, accessory (clear, icon, progress) and validation-message holders are created and owned
 * here. `attach` must run before any other member, because the fields, holders and `context` are
 * all set up there and almost every setter uses them. Typing in either field notifies the range
 * and per-side listeners and then `onPropertyChanged`, which recomputes clear and icon visibility
 * and requests layout only on change. When a field loses focus, one status is derived from both
 * dates and the optional range.
 */
package ru.gardetra.sbis.design.view.input.mask.range.api

import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import java.util.Calendar
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.TextLayoutTouchManager
import ru.gardetra.sbis.design.custom_view_tools.utils.accessibility.AccessibilityTool
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.theme.res.SbisOffsets
import ru.gardetra.sbis.design.view.input.base.InputViewRequiredDelegate
import ru.gardetra.sbis.design.view.input.base.InputViewTitlePosition
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.design.view.input.base.accessory.InputViewAccessoryHolder
import ru.gardetra.sbis.design.view.input.base.api.InputViewClearClickListener
import ru.gardetra.sbis.design.view.input.base.api.InputViewIconApi
import ru.gardetra.sbis.design.view.input.base.delegate.InputViewAccessibilityOwner
import ru.gardetra.sbis.design.view.input.base.delegate.InputViewTouchOwner
import ru.gardetra.sbis.design.view.input.base.title.InputViewTitleHolder
import ru.gardetra.sbis.design.view.input.base.title.InputViewTitlePositionHelper
import ru.gardetra.sbis.design.view.input.base.validation.InputViewValidationStatusHolder
import ru.gardetra.sbis.design.view.input.mask.date.DateInputView
import ru.gardetra.sbis.design.view.input.mask.range.DateRangeInputView
import ru.gardetra.sbis.design.view.input.mask.range.DateRangeStyleHolder

/**
 * Контроллер отображения поля ввода для диапазона дат.
 *
 * @constructor Создает экземпляр контроллера отображения.
 *
 * @param context    Контекст.
 * @param styleHolder Стиль для отображения поля ввода диапазона дат.
 */
internal class DateRangeInputViewController(
    context: Context,
    private val styleHolder: DateRangeStyleHolder = DateRangeStyleHolder(context)
) : DateRangeInputViewApi,
    InputViewAccessibilityOwner,
    InputViewTouchOwner,
    InputViewAccessoryHolder.ProgressCallbackOwner {

    /**
     * Read from the bound range view, so it is only usable after `attach`.
     */
    private val context: Context
        get() = dateRangeInputView.context

    /**
     * Set in `attach` and used as the layout-change notifier, touch host and accessibility host
     * for every holder.
     */
    private lateinit var dateRangeInputView: DateRangeInputView

    private lateinit var fromDateInputView: DateInputView

    private lateinit var toDateInputView: DateInputView

    /**
     * Receives both ends together, as (start, end), whenever either side changes.
     */
    private var onRangeChangedListener: DateRangeChangedListener? = null

    private var onStartValueChangedListener: DateRangeValueChangedListener? = null

    private var onEndValueChangedListener: DateRangeValueChangedListener? = null

    /**
     * Created in `attach` for the range view; `requestAddToTouchManager` feeds text layouts into
     * it.
     */
    lateinit var touchManager: TextLayoutTouchManager

    lateinit var titleHolder: InputViewTitleHolder

    lateinit var validationStatusHolder: InputViewValidationStatusHolder

    lateinit var accessoryHolder: InputViewAccessoryHolder

    private lateinit var requiredDelegate: InputViewRequiredDelegate

    /**
     * Dash offset derived from the font size through `styleHolder.getDashOffset`; only
     * `setFontSizeInPx` changes it.
     */
    var offsetInPx: Int = 0
        private set

    /**
     * Cached pixel size, so the dash offset is recomputed only when the pixel value really
     * changes.
     */
    private var fontSizeInPx: Int = 0

    lateinit var titlePositionHelper: InputViewTitlePositionHelper

    /**
     * Requested visibility only; `updateVisibility` still hides the clear button during progress,
     * in read-only mode, or when both fields are empty.
     */
    override var isClearVisible: Boolean = true
        set(value) {
            if (field == value) return

            field = value
            onPropertyChanged()
        }

    /**
     * The getter returns whatever date the "to" field parses; assigning null empties its text.
     */
    override var endValue: Calendar?
        get() = toDateInputView.getDate()
        set(value) {
            // Compared with Calendar equality, so assigning an equal date does not notify
            // listeners.
            if (endValue != value) {
                if (value != null)
                    toDateInputView.updateValue(value)
                else
                    toDateInputView.value = ""

                // Runs the blur-validation logic directly; it returns at once if the field is
                // focused, so validation is refreshed only for an unfocused field.
                onEndFocusChangeListener.onFocusChange(
                    toDateInputView,
                    toDateInputView.hasFocus()
                )

                // Unlike typing, which notifies only on a parsed date, a programmatic null is
                // passed on to both listeners.
                onRangeChangedListener?.onChange(startValue, value)
                onEndValueChangedListener?.onChange(value)
            }
        }

    override var startValue: Calendar?
        get() = fromDateInputView.getDate()
        set(value) {
            // Same flow as `endValue`, mirrored for the "from" field.
            if (startValue != value) {
                if (value != null)
                    fromDateInputView.updateValue(value)
                else
                    fromDateInputView.value = ""

                onStartFocusChangeListener.onFocusChange(
                    fromDateInputView,
                    fromDateInputView.hasFocus()
                )

                onRangeChangedListener?.onChange(value, endValue)
                onStartValueChangedListener?.onChange(value)
            }
        }

    /**
     * Both fields receive `value.emptyStatus` through the per-side setters, while the complete
     * value goes to the holder that draws the status below the fields.
     */
    override var validationStatus: ValidationStatus = ValidationStatus.Default()
        set(value) {
            val statusOnFirstEmptyOne = value.emptyStatus

            field = value
            startValidationStatus = statusOnFirstEmptyOne
            endValidationStatus = statusOnFirstEmptyOne

            validationStatusHolder.validationStatus = value
        }

    /**
     * The default is taken from the style in pixels; each change is converted with the "from"
     * field's context, which updates the dash offset and the text size of both fields.
     */
    override var fontSize: SbisDimen = SbisDimen.Px(styleHolder.fontSize)
        set(value) {
            if (field == value) return

            field = value

            setFontSizeInPx(value.getDimenPx(fromDateInputView.context))
            fromDateInputView.valueSize = fontSizeInPx.toFloat()
            toDateInputView.valueSize = fontSizeInPx.toFloat()
        }

    override var isSelectAllOnBeginEditing: Boolean = false
        set(value) {
            if (field == value) return

            field = value

            fromDateInputView.isSelectAllOnBeginEditing = value
            toDateInputView.isSelectAllOnBeginEditing = value
        }

    override var readOnly: Boolean = false
        set(value) {
            if (field == value) return

            field = value

            fromDateInputView.readOnly = value
            toDateInputView.readOnly = value

            onPropertyChanged()
        }

    /**
     * The text passes through the required delegate so the required marker can be added; a blank
     * title hides the layout but keeps the text.
     */
    override var title: String = ""
        set(value) {
            if (field == value) return

            field = value

            titleHolder.requireTextLayout().configure {
                text = requiredDelegate.getRequiredText(value)
                isVisible = !value.isBlank()
            }

            dateRangeInputView.safeRequestLayout()
        }

    override var isExpandedTitle: Boolean
        get() = titleHolder.isExpandedTitle
        set(value) {
            titleHolder.isExpandedTitle = value
        }

    /**
     * Progress also drives `readOnly`, so hiding progress sets `readOnly` back to false even if it
     * was set on its own earlier.
     */
    override var isProgressVisible: Boolean = false
        set(value) {
            if (field == value) return

            field = value
            readOnly = value
            accessoryHolder.isProgressVisible = value

            // Runs after `readOnly` and the accessory state change, so clear and icon visibility
            // see the new values.
            onPropertyChanged()

            dateRangeInputView.safeRequestLayout()
        }

    override var isIconVisible: Boolean = false
        set(value) {
            if (field == value) return

            field = value
            onPropertyChanged()
        }

    override var icon: PlatformSbisString
        get() = accessoryHolder.icon
        set(value) {
            accessoryHolder.icon = value
        }

    override var onClearClickListener: InputViewClearClickListener? = null

    override var titleColor: SbisColor
        get() = titleHolder.titleColor
        set(value) {
            titleHolder.titleColor = value
        }

    override var titlePosition: InputViewTitlePosition
        get() = titleHolder.titlePosition
        set(value) {
            titleHolder.titlePosition = value
        }

    /**
     * Stores `value.emptyStatus`, not `value` itself, and skips the write when it already matches.
     */
    override var startValidationStatus: ValidationStatus
        get() = fromDateInputView.validationStatus
        set(value) {
            if (startValidationStatus == value.emptyStatus) return

            fromDateInputView.validationStatus = value.emptyStatus
        }

    override var endValidationStatus: ValidationStatus
        get() = toDateInputView.validationStatus
        set(value) {
            if (endValidationStatus == value.emptyStatus) return

            toDateInputView.validationStatus = value.emptyStatus
        }

    /**
     * Both fields get the same bounds, converted from Calendar to Date; null removes the limits on
     * both.
     */
    override var range: InputViewDateRange? = null
        set(value) {
            if (field == value) return

            field = value

            fromDateInputView.minDate = value?.from?.time
            fromDateInputView.maxDate = value?.to?.time

            toDateInputView.minDate = value?.from?.time
            toDateInputView.maxDate = value?.to?.time
        }

    override var isAccent: Boolean = true
        set(value) {
            if (field == value) return

            field = value

            titleHolder.setAccentStyle(value)
            accessoryHolder.setAccentStyle(value)
            validationStatusHolder.setAccentStyle(value)

            dateRangeInputView.safeRequestLayout()
        }

    override var isRequiredField: Boolean
        get() = requiredDelegate.isRequiredField
        set(value) {
            // The title layout may not exist yet; in that case only the flag changes and the
            // marker shows when the title is next set.
            if (this.isRequiredField == value) return

            requiredDelegate.isRequiredField = value
            titleHolder.textLayout?.configure {
                text = requiredDelegate.getRequiredText(title)
            }

            dateRangeInputView.safeRequestLayout()
        }

    /**
     * Both fields share one mask pattern, so the two halves always use the same date format.
     */
    override var dateRangeMask: DateRangeMask = DateRangeMask.DATE_YEAR
        set(value) {
            if (field == value) return
            field = value

            fromDateInputView.mask = value.pattern
            toDateInputView.mask = value.pattern
        }

    override var isDisableSoftInput: Boolean = false
        set(value) {
            if (field == value) return
            field = value

            fromDateInputView.isDisableSoftInput = value
            toDateInputView.isDisableSoftInput = value
        }

    override fun setOnStartValueChanged(listener: DateRangeValueChangedListener?) {
        onStartValueChangedListener = listener
    }

    override fun setOnEndValueChanged(listener: DateRangeValueChangedListener?) {
        onEndValueChangedListener = listener
    }

    override fun setOnStartFieldClickListener(listener: View.OnClickListener?) {
        fromDateInputView.onFieldClickListener = listener
    }

    override fun setOnEndFieldClickListener(listener: View.OnClickListener?) {
        toDateInputView.onFieldClickListener = listener
    }

    /**
     * Goes straight to the field, next to the blur-validation listener that `attach` installs
     * through the same call.
     */
    override fun setOnStartFieldFocusChangedListener(listener: View.OnFocusChangeListener?) {
        fromDateInputView.setOnFocusChangeListener(listener)
    }

    override fun setOnEndFieldFocusChangedListener(listener: View.OnFocusChangeListener?) {
        toDateInputView.setOnFocusChangeListener(listener)
    }

    override fun setOnStartFieldTouchListener(listener: View.OnTouchListener?) {
        fromDateInputView.onFieldTouchListener = listener
    }

    override fun setOnEndFieldTouchListener(listener: View.OnTouchListener?) {
        toDateInputView.onFieldTouchListener = listener
    }

    override fun setOnIconClickListener(listener: InputViewIconApi.OnIconClickListener?) {
        accessoryHolder.setOnIconClickListener(listener)
    }

    override fun setOnRangeChangedListener(listener: DateRangeChangedListener?) {
        onRangeChangedListener = listener
    }

    /**
     * Makes the range view the drawable's callback so the spinner animation can invalidate and
     * redraw it.
     */
    override fun requestSetProgressCallback(progressDrawable: CircularProgressDrawable) {
        progressDrawable.callback = dateRangeInputView
    }

    override fun requestAddToAccessibility(textLayout: TextLayout) {
        AccessibilityTool.add(dateRangeInputView, textLayout)
    }

    override fun requestAddToTouchManager(textLayout: TextLayout) {
        touchManager.add(textLayout)
    }

    /**
     * On blur, an empty "to" field means only the "from" status is set; otherwise the status is
     * applied to the whole range, both fields and the message.
     */
    private val onStartFocusChangeListener: View.OnFocusChangeListener =
        View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) return@OnFocusChangeListener
            if (endValue == null)
                startValidationStatus = commonValidationStatus
            else
                validationStatus = commonValidationStatus
        }

    private val onEndFocusChangeListener =
        View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) return@OnFocusChangeListener
            if (startValue == null)
                endValidationStatus = commonValidationStatus
            else
                validationStatus = commonValidationStatus
        }

    /**
     * Checks are inclusive Calendar comparisons. Example: range from the 1st to the 31st, start on
     * the 5th, end on the 2nd of the next month gives Error; start on the 10th, end on the 5th
     * gives Error; both null gives Default.
     */
    private val commonValidationStatus: ValidationStatus
        get() {
            val startValue = this.startValue
            val endValue = this.endValue
            
            range?.run {
                if (startValue != null && startValue !in from..to)
                    return ValidationStatus.Error()

                if (endValue != null && endValue !in from..to)
                    return ValidationStatus.Error()
            }

            if (startValue != null && endValue != null && startValue > endValue)
                return ValidationStatus.Error()

            return ValidationStatus.Default()
        }

    /**
     * Copies the controller's current settings into a newly bound field, so both halves start out
     * in the same state.
     */
    private fun initView(dateInputView: DateInputView) {
        with(dateInputView) {
            // The range has its own title, so a field's placeholder is not shown as a title.
            showPlaceholderAsTitle = false
            mask = dateRangeMask.pattern
            validationStatus = this@DateRangeInputViewController.validationStatus
            readOnly = this@DateRangeInputViewController.readOnly
            minDate = range?.from?.time
            maxDate = range?.to?.time

            valueSize = fontSize.getDimenPx(context).toFloat()
        }
    }

    /**
     * Asks the inner input view, not the parsed date, so this can differ from `getDate()`
     * returning null.
     */
    private fun isEmptyValue(dateInputView: DateInputView): Boolean =
        dateInputView.inputView.isEmptyValue()

    /**
     * First updates the clear button, then the icon; layout is requested only if either one
     * actually changed.
     */
    private fun onPropertyChanged() {
        val isPaddingChanged = updateVisibility(isProgressVisible, isClearVisible, readOnly)

        // `configure` reports whether anything changed; with no icon layout this counts as no
        // change.
        val isIconViewChanged =
            accessoryHolder.iconLayout?.configure {
                // The icon stays hidden during progress and in read-only mode, whatever
                // `isIconVisible` says.
                isVisible = !isProgressVisible && this@DateRangeInputViewController.isIconVisible && !readOnly

                // With the clear button showing, the icon gets only end spacing; otherwise
                // `innerSpacing` is also passed as the first padding value.
                padding = if (accessoryHolder.isClearVisible)
                    TextLayout.TextLayoutPadding(end = styleHolder.innerSpacing)
                else
                    TextLayout.TextLayoutPadding(styleHolder.innerSpacing, end = styleHolder.innerSpacing)
            } ?: false

        if (isPaddingChanged || isIconViewChanged)
            dateRangeInputView.safeRequestLayout()
    }

    /**
     * No-op for an unchanged size, so the dash offset is not recomputed without need.
     */
    private fun setFontSizeInPx(value: Int) {
        if (fontSizeInPx == value) return

        fontSizeInPx = value
        offsetInPx = styleHolder.getDashOffset(fontSizeInPx)
    }

    /**
     * The clear button shows only if progress is off, read-only is off and clear is requested, and
     * at least one field is not empty. Example: "from" empty and "to" filled shows it; both empty
     * hides it. Returns whether its visibility flipped, because that changes padding.
     */
    private fun updateVisibility(
        isProgressVisible: Boolean,
        isClearVisible: Boolean,
        readOnly: Boolean
    ): Boolean {
        val isViewPaddingUpdated = accessoryHolder.isClearVisible
        val showClear =
            !isProgressVisible && !readOnly && isClearVisible
                    && if (isEmptyValue(fromDateInputView))
                !isEmptyValue(toDateInputView)
            else
                true
        accessoryHolder.isClearVisible = showClear

        val isPaddingChanged = isViewPaddingUpdated != showClear

        return isPaddingChanged
    }

    /**
     * Привязывает поля ввода к [dateRangeInputView], устанавливает в них значения свойств и подписывает их на
     * события.
     */
    fun attach(
        dateRangeInputView: DateRangeInputView,
        fromDateInputView: DateInputView,
        toDateInputView: DateInputView
    ) {
        // The range view must be assigned first, because the `context` getter reads it when the
        // holders are created below.
        this.dateRangeInputView = dateRangeInputView
        this.fromDateInputView = fromDateInputView
        this.toDateInputView = toDateInputView

        // Computes the pixel size and dash offset before any layout work; `initView` sets the text
        // size on its own from `fontSize`.
        setFontSizeInPx(fontSize.getDimenPx(fromDateInputView.context))

        initView(fromDateInputView)
        initView(toDateInputView)

        // Each holder reports layout changes to the range view and registers its text layouts
        // through this controller's owner callbacks.
        titleHolder = InputViewTitleHolder(context, styleHolder.title).apply {
            setLayoutChangeNotifier(dateRangeInputView)
            setAccessibilityOwner(this@DateRangeInputViewController)
            setTouchOwner(this@DateRangeInputViewController)
        }

        accessoryHolder = InputViewAccessoryHolder(context, styleHolder.accessory).apply {
            setLayoutChangeNotifier(dateRangeInputView)
            // The user callback runs first, then both texts are emptied and validation is
            // recomputed; with both dates null this gives Default.
            onClearClickListener = InputViewClearClickListener {
                this@DateRangeInputViewController.onClearClickListener?.onClick()
                fromDateInputView.value = ""
                toDateInputView.value = ""
                this@DateRangeInputViewController.validationStatus = commonValidationStatus
            }
            setAccessibilityOwner(this@DateRangeInputViewController)
            setTouchOwner(this@DateRangeInputViewController)
            setProgressCallbackOwner(this@DateRangeInputViewController)
        }

        validationStatusHolder = InputViewValidationStatusHolder(context, styleHolder.validation).apply {
            setLayoutChangeNotifier(dateRangeInputView)
            setAccessibilityOwner(this@DateRangeInputViewController)
            setTouchOwner(this@DateRangeInputViewController)
        }

        requiredDelegate = InputViewRequiredDelegate(styleHolder.requiredStarColor)

        touchManager = TextLayoutTouchManager(dateRangeInputView)

        AccessibilityTool.init(dateRangeInputView)

        // Lambdas read `titlePosition` on every use, so later changes are picked up; the other two
        // inputs are fixed as false and empty paddings.
        titlePositionHelper = InputViewTitlePositionHelper(
            titleHolder,
            styleHolder.title,
            { titlePosition },
            { false },
            { SbisOffsets.Paddings() }
        )

        //region From Date Input View
        fromDateInputView.onValueChanged = { inputView, _ ->
            val start = fromDateInputView.getDate()
            if (start != null) {
                // Listeners fire only when the text parses to a date, so partial input does not
                // notify them but still refreshes the clear button below.
                onRangeChangedListener?.onChange(start, endValue)
                onStartValueChangedListener?.onChange(start)

                // With the caret at the end of a complete start date, focus moves on to the end
                // field so typing can continue there.
                if (inputView.hasFocus() && inputView.selectionStart == inputView.value.length)
                    toDateInputView.requestFocus()
            }
            onPropertyChanged()
        }
        // Validates when the start field loses focus; also used by the `startValue` setter.
        fromDateInputView.setOnFocusChangeListener(onStartFocusChangeListener)
        // The keyboard's Next action moves from the start field to the end field.
        fromDateInputView.nextFocusForwardId = toDateInputView.id
        fromDateInputView.imeOptions = fromDateInputView.imeOptions or EditorInfo.IME_ACTION_NEXT
        //endregion

        //region To Date Input View
        toDateInputView.onValueChanged = { _, _ ->
            val end = toDateInputView.getDate()
            if (end != null) {
                // The end side notifies in the same way but never moves focus, since it is the
                // last field.
                onRangeChangedListener?.onChange(startValue, end)
                onEndValueChangedListener?.onChange(end)
            }
            onPropertyChanged()
        }
        // Done clears focus, which triggers blur validation of the end field, and returns true so
        // the action counts as handled.
        toDateInputView.onEditorActionListener = { inputView, actionId, _ -> // Обработка ENTER на клавиатуре
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                inputView.clearFocus()
                true
            } else
                false
        }
        toDateInputView.setOnFocusChangeListener(onEndFocusChangeListener)
        // Makes the end field's keyboard show Done, matching the handler above.
        toDateInputView.imeOptions = toDateInputView.imeOptions or EditorInfo.IME_ACTION_DONE
        //endregion
    }
}
