/*
 * Holds the state behind BaseInputView's public properties, passes it on to the inner
 * MaskEditText, and measures, places and draws the parts around it: title, accessories, validation
 * text, counter, short placeholder, bottom border and background. attach must run first, because
 * most members reach inputView through the lateinit baseInputView; it wires the holders back to
 * this controller as layout notifier, accessibility owner and touch owner, prepares inputView,
 * then applies the style properties. Text edits flow from valueChangedWatcher through the
 * UpdateState callbacks into updateOnPropertiesChanged and updateInputViewHint, and focus changes
 * reach updateOnFocusChanged through focusChangedListener. The owning view measures with
 * widthMainParts, heightMainParts and coerceAtLeastMinimumContentWidth, then calls
 * layoutMainParts, configureFieldBounds and drawMainParts.
 */
package ru.gardetra.sbis.design.view.input.base.api

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.text.Spanned
import android.text.method.DigitsKeyListener
import android.text.method.KeyListener
import android.text.method.MovementMethod
import android.text.method.TextKeyListener
import android.util.AttributeSet
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import androidx.annotation.Px
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import kotlin.math.ceil
import kotlin.math.max
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.TextLayoutTouchManager
import ru.gardetra.sbis.design.custom_view_tools.utils.accessibility.AccessibilityTool
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.theme.zen.ZenThemeModel
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.base.BaseInputViewTextWatcher
import ru.gardetra.sbis.design.view.input.base.BaseStyleHolder
import ru.gardetra.sbis.design.view.input.base.InputViewBorderColor
import ru.gardetra.sbis.design.view.input.base.InputViewBorderVisibility
import ru.gardetra.sbis.design.view.input.base.InputViewClickListener
import ru.gardetra.sbis.design.view.input.base.InputViewFocusChangedListener
import ru.gardetra.sbis.design.view.input.base.InputViewReadOnlyViewMode
import ru.gardetra.sbis.design.view.input.base.InputViewRequiredDelegate
import ru.gardetra.sbis.design.view.input.base.InputViewTagStyle
import ru.gardetra.sbis.design.view.input.base.InputViewTitlePosition
import ru.gardetra.sbis.design.view.input.base.InputViewTouchListener
import ru.gardetra.sbis.design.view.input.base.MaskEditText
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.design.view.input.base.accessory.InputViewAccessoryHolder
import ru.gardetra.sbis.design.view.input.base.background.InputViewBackground
import ru.gardetra.sbis.design.view.input.base.background.InputViewBackgroundManager
import ru.gardetra.sbis.design.view.input.base.border.InputViewBorderDrawer
import ru.gardetra.sbis.design.view.input.base.border.InputViewBorderManager
import ru.gardetra.sbis.design.view.input.base.delegate.InputViewAccessibilityOwner
import ru.gardetra.sbis.design.view.input.base.delegate.InputViewLayoutChangedNotifier
import ru.gardetra.sbis.design.view.input.base.delegate.InputViewTouchOwner
import ru.gardetra.sbis.design.view.input.base.factory.InputTagViewFactory
import ru.gardetra.sbis.design.view.input.base.factory.InputViewBorderLineDrawerFactory
import ru.gardetra.sbis.design.view.input.base.title.InputViewTitleHolder
import ru.gardetra.sbis.design.view.input.base.title.InputViewTitlePositionHelper
import ru.gardetra.sbis.design.view.input.base.utils.UpdateState
import ru.gardetra.sbis.design.view.input.base.utils.UpdateValueState
import ru.gardetra.sbis.design.view.input.base.utils.ellipsizeOnFocusChange
import ru.gardetra.sbis.design.view.input.base.utils.orZero
import ru.gardetra.sbis.design.view.input.base.validation.InputViewValidationStatusHolder
import ru.gardetra.sbis.design.view.input.inputfilter.BaseInputViewMaxLengthFilter

/**
 * Контроллер базового поля ввода: хранит состояние [BaseInputView], управляет внутренним полем редактирования,
 * располагает и рисует заголовок, статус валидации, аксессуары, границу и фон.
 *
 * @param baseStyleHolder стили и начальные свойства поля.
 */
internal class BaseInputViewController(
    private val baseStyleHolder: BaseStyleHolder
) : BaseInputViewControllerApi,
    InputViewLayoutChangedNotifier,
    InputViewAccessibilityOwner,
    InputViewTouchOwner,
    InputViewAccessoryHolder.ProgressCallbackOwner {

    /**
     * Themed context from the style holder, used to resolve every SbisColor and SbisDimen in this
     * class.
     */
    override val context: Context = baseStyleHolder.themedContext

    /**
     * Assigned only in attach. Any member that touches baseInputView or inputView before that
     * throws UninitializedPropertyAccessException.
     */
    override lateinit var baseInputView: BaseInputView

    /**
     * Not cached: each read goes through baseInputView, so it is usable only after attach.
     */
    override val inputView: MaskEditText
        get() = baseInputView.inputView

    /**
     * The three holders are created eagerly from their style sections, but they get this
     * controller as their owner only in attach.
     */
    override val accessoryHolder = InputViewAccessoryHolder(context, baseStyleHolder.accessory)

    override val titleHolder = InputViewTitleHolder(context, baseStyleHolder.title)

    override val validationStatusHolder = InputViewValidationStatusHolder(context, baseStyleHolder.validation)

    override val backgroundManager = InputViewBackgroundManager()

    /** Фабрика отрисовщиков линий границ. */
    val borderLineDrawerFactory = InputViewBorderLineDrawerFactory()

    /**
     * Its thickness switches between underlineSize and underlineSizeFocus in updateOnFocusChanged,
     * and its color is set by updateBorderColor.
     */
    override val bottomBorderDrawer: InputViewBorderDrawer = borderLineDrawerFactory.create()

    /**
     * The predicate reads the current properties each time it runs. The border is off when
     * borderVisibility is HIDDEN, or when the field is read-only and shown in TEXT mode.
     */
    override val borderManager = InputViewBorderManager {
        borderVisibility != InputViewBorderVisibility.HIDDEN &&
            !(readOnly && readOnlyViewMode == InputViewReadOnlyViewMode.TEXT)
    }

    /**
     * Properties are passed as lambdas so the helper always sees current values. The placeholder
     * counts as a title only when showPlaceholderAsTitle is set and the placeholder is not empty,
     * the same test getPlaceholderAndTitle uses.
     */
    override val titlePositionHelper = InputViewTitlePositionHelper(
        titleHolder = titleHolder,
        styleHolder = baseStyleHolder.title,
        titlePositionProvider = { titlePosition },
        showPlaceholderAsTitleProvider = { showPlaceholderAsTitle && placeholder.isNotEmpty() },
        backgroundPaddingProvider = { backgroundManager.paddings }
    )

    /**
     * Created in attach together with the click, touch and focus listeners below; setters are
     * private so only attach replaces them.
     */
    override lateinit var touchManager: TextLayoutTouchManager
        private set

    override lateinit var clickListener: InputViewClickListener
        private set

    override lateinit var touchListener: InputViewTouchListener
        private set

    override lateinit var focusChangedListener: InputViewFocusChangedListener
        private set

    /**
     * Runs on every text change. It recomputes the clear button, counter and short placeholder,
     * then the hint and title, because an empty value may move the placeholder between field and
     * title. Only then does it call the user's onValueChanged with the owning view.
     */
    override val valueChangedWatcher = BaseInputViewTextWatcher { value ->
        updatePropertyCallback.onChange()
        updateHintCallback.onChange()
        updateCounter()
        onValueChanged?.invoke(baseInputView, value)
    }

    /**
     * Holds maxLength. applyFilters always puts it last in the inputView filter chain.
     */
    override val lengthFilter = BaseInputViewMaxLengthFilter()

    /**
     * Starts as the text key listener. setupInputView replaces it with inputView's own listener
     * when one exists, and setDigits with a DigitsKeyListener. It is passed to
     * ellipsizeOnFocusChange.
     */
    override var actualKeyListener: KeyListener = TextKeyListener.getInstance()

    /**
     * Created lazily by requireCounterLayout. While it is null, the counter counts as zero width
     * and height.
     */
    override var characterLengthCounter: TextLayout? = null
        private set

    /**
     * Created lazily by requireShortPlaceholderLayout on the first non-empty shortPlaceholder;
     * null means zero width.
     */
    override var shortPlaceholderLayout: TextLayout? = null
        private set

    /**
     * Each UpdateState wraps one update routine. The ellipsis, focus and hint routines read
     * inputView.isFocused at the moment they run, not when the change was reported.
     */
    override var updateEllipsisCallback = UpdateState { updateEllipsis(inputView.isFocused) }
    /**
     * Requests layout only when updateOnPropertiesChanged reports that a part's size or visibility
     * changed.
     */
    override var updatePropertyCallback = UpdateState {
        if (updateOnPropertiesChanged()) baseInputView.safeRequestLayout()
    }
    override var updateFocusCallback = UpdateState { updateOnFocusChanged(inputView.isFocused) }
    override var updateHintCallback = UpdateState { updateInputViewHint(inputView.isFocused) }
    /**
     * Receives the digits string from applyProperties and forwards it to setDigits.
     */
    override var updateDigitsCallback = UpdateValueState<String> { setDigits(it) }

    /**
     * Adds the required marker, in requiredStarColor, to the title text in
     * updatePlaceholderAndTitle.
     */
    private val requiredDelegate = InputViewRequiredDelegate(baseStyleHolder.requiredStarColor)

    /**
     * Фильтр поля только для чтения: отклоняет любые изменения значения.
     */
    private val readOnlyFilter = InputFilter { _, _, _, dest: Spanned?, dstart, dend ->
        if (readOnly) dest?.subSequence(dstart, dend) else null
    }

    /**
     * Stays false while applyProperties runs inside attach, so updateBorderColor does not push
     * drawable state during setup.
     */
    private var isAttached = false

    /**
     * The user's filters only. They are kept apart so the filters getter never returns the
     * read-only or length filter.
     */
    private var customFilters: Array<InputFilter> = emptyArray()

    /**
     * Gap between inputView's bottom and the underline. It is used in heightMainParts,
     * layoutMainParts and configureFieldBounds, so a change needs a new layout.
     */
    @Px
    private var bottomOffsetUnderline = baseStyleHolder.bottomOffsetUnderline

    /** Цвет нижней границы, заданный статусом валидации. */
    private var validationBorderColor: ColorStateList? = null

    //region BaseInputViewApi
    override var title: String = ""
        set(value) {
            // The equality guard skips the hint refresh when the same title is set again.
            if (field == value) return
            field = value
            // The title is shown through getPlaceholderAndTitle and the required marker, so the
            // hint routine rebuilds it.
            updateHintCallback.onChange()
        }

    /**
     * Title color, position and expansion live in titleHolder; this controller stores no copy.
     */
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

    override var isExpandedTitle: Boolean
        get() = titleHolder.isExpandedTitle
        set(value) {
            titleHolder.isExpandedTitle = value
        }

    /**
     * Stored in the holder. The holder reports the matching border color back through the listener
     * registered in attach.
     */
    override var validationStatus: ValidationStatus
        get() = validationStatusHolder.validationStatus
        set(value) {
            validationStatusHolder.validationStatus = value
        }

    /**
     * Only the caller's wish. updateOnPropertiesChanged also hides the button when the field is
     * read-only, shows progress, or has an empty value.
     */
    override var isClearVisible: Boolean = true
        set(value) {
            if (field == value) return
            field = value
            updatePropertyCallback.onChange()
        }

    override var isProgressVisible: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            // Progress replaces the clear button, so the property routine recomputes clear
            // visibility.
            accessoryHolder.isProgressVisible = value
            updatePropertyCallback.onChange()
        }

    /**
     * Called after the clear button has emptied the value; see the handler set in attach.
     */
    override var onClearClickListener: InputViewClearClickListener? = null

    override var isRequiredField: Boolean
        get() = requiredDelegate.isRequiredField
        set(value) {
            if (requiredDelegate.isRequiredField == value) return
            requiredDelegate.isRequiredField = value
            // The required marker is part of the title text, so the title is rebuilt.
            updateHintCallback.onChange()
        }

    /**
     * The field starts at true, so the holders receive setAccentStyle only when the value actually
     * changes, for example when style properties set it to false.
     */
    override var isAccent: Boolean = true
        set(value) {
            if (field == value) return
            field = value
            titleHolder.setAccentStyle(value)
            accessoryHolder.setAccentStyle(value)
            validationStatusHolder.setAccentStyle(value)
        }

    /**
     * Read in updateOnFocusChanged each time the field gains focus.
     */
    override var isSelectAllOnBeginEditing: Boolean = false

    override var value: CharSequence
        get() = inputView.text ?: ""
        set(value) {
            // Plain text equal to the current text is skipped, so no watcher callback fires; for
            // example "12" over "12". A Spanned value is always set again so its spans are
            // applied.
            if (inputView.text?.toString() == value.toString() && value !is Spanned) return
            inputView.setText(value)
            // After a programmatic change in a focused field, the cursor is moved to the end.
            if (inputView.isFocused) {
                inputView.setSelection(inputView.length())
            }
        }

    /**
     * In this controller it reads the same text as value.
     */
    override val rawValue: CharSequence
        get() = inputView.text ?: ""

    override var valueColor: SbisColor = SbisColor.Int(baseStyleHolder.valueColor)
        set(value) {
            field = value
            // There is no equality guard: the color is resolved and pushed to inputView on every
            // set.
            inputView.setTextColor(value.getColor(context))
        }

    override var valueSize: Float
        get() = inputView.textSize
        set(value) {
            // The size is applied in pixels. It changes the line height and thus the measured
            // size, hence the layout request.
            inputView.setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
            baseInputView.safeRequestLayout()
        }

    override var valueLetterSpacing: Float
        get() = inputView.letterSpacing
        set(value) {
            inputView.letterSpacing = value
        }

    override val valueHeight: Int
        get() = inputView.lineHeight

    override var placeholder: CharSequence = ""
        set(value) {
            if (field == value) return
            field = value
            updateHintCallback.onChange()
        }

    override var placeholderColor: SbisColor = SbisColor.Int(baseStyleHolder.placeholderColor)
        set(value) {
            field = value
            // Like valueColor, it is resolved against the themed context and applied at once.
            inputView.setHintTextColor(value.getColor(context))
        }

    override var shortPlaceholder: String = ""
        set(value) {
            if (field == value) return
            field = value
            // The first non-empty value creates the layout. It is visible only when there is text
            // and the value is not empty under MaskEditText's mask rules.
            val isChanged = requireShortPlaceholderLayout().configure {
                text = value
                isVisible = value.isNotEmpty() && !inputView.isEmptyValue()
            }
            // A layout pass is requested only when configure reports a change.
            if (isChanged) baseInputView.safeRequestLayout()
        }

    override var showPlaceholderAsTitle: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            // Both the hint split and the title's occupied height depend on this flag, so the hint
            // is refreshed and layout requested.
            updateHintCallback.onChange()
            baseInputView.safeRequestLayout()
        }

    override var readOnly: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            // Cursor and soft input combine several flags. The readOnly, isDisableSoftInput,
            // showSoftInputOnFocus and isCursorVisible setters each recompute the same
            // conjunction, so setting order does not matter. Example: showSoftInputOnFocus true,
            // isDisableSoftInput false, readOnly true gives no keyboard.
            inputView.isCursorVisible = !value && isCursorVisible
            inputView.showSoftInputOnFocus = !value && showSoftInputOnFocus && !isDisableSoftInput
            // Read-only switches the underline to the read-only color. The property routine then
            // hides the clear button, and invalidate redraws the border, whose predicate depends
            // on readOnly.
            updateBorderColor()
            updatePropertyCallback.onChange()
            baseInputView.invalidate()
        }

    override var readOnlyViewMode: InputViewReadOnlyViewMode = InputViewReadOnlyViewMode.FIELD
        set(value) {
            field = value
            // Redraw only: the border predicate depends on the view mode.
            baseInputView.invalidate()
        }

    override var maxLength: Int
        get() = lengthFilter.maxLength
        set(value) {
            lengthFilter.maxLength = value
            // Filters are reassigned so inputView picks up the new limit.
            applyFilters()
            // Int.MAX_VALUE hides the counter; any other value shows "length/max" when
            // counterVisibility is set.
            updateCounter()
        }

    override var inputType: Int
        get() = inputView.inputType
        set(value) {
            // Setting inputType on a TextView can replace the typeface and the line mode. Both are
            // saved first; maxLines == 1 is the single-line test.
            val isSingleLine = inputView.maxLines == 1
            val typeface = inputView.typeface
            inputView.inputType = value
            inputView.typeface = typeface
            if (isSingleLine) inputView.isSingleLine = true
        }

    override var imeOptions: Int
        get() = inputView.imeOptions
        set(value) {
            inputView.imeOptions = value
        }

    override var privateImeOptions: String
        get() = inputView.privateImeOptions.orEmpty()
        set(value) {
            inputView.privateImeOptions = value
        }

    override var filters: Array<InputFilter>
        get() = customFilters
        set(value) {
            // Stored separately and merged in applyFilters with the read-only and length filters.
            customFilters = value
            applyFilters()
        }

    override var movementMethod: MovementMethod?
        get() = inputView.movementMethod
        set(value) {
            inputView.movementMethod = value
        }

    override var gravity: Int
        get() = inputView.gravity
        set(value) {
            inputView.gravity = value
        }

    override var borderColor: InputViewBorderColor = InputViewBorderColor.Default()
        set(value) {
            field = value
            // The validation holder uses this as its default color.
            validationStatusHolder.updateDefaultValidationColor(value)
        }

    override var borderVisibility: InputViewBorderVisibility = InputViewBorderVisibility.BOTTOM
        set(value) {
            if (field == value) return
            field = value
            baseInputView.invalidate()
        }

    override var maxWidth: SbisDimen = SbisDimen.Px(0)
        set(value) {
            // Resolved to pixels on demand through maxWidthPx.
            field = value
            baseInputView.safeRequestLayout()
        }

    override var isDisableSoftInput: Boolean = false
        set(value) {
            field = value
            inputView.showSoftInputOnFocus = !value && showSoftInputOnFocus && !readOnly
        }

    override var showSoftInputOnFocus: Boolean = true
        set(value) {
            field = value
            inputView.showSoftInputOnFocus = value && !isDisableSoftInput && !readOnly
        }

    override var clearFocusOnBackPressed: Boolean = false

    override var onHideKeyboard: Boolean = false

    override var isCursorVisible: Boolean = true
        set(value) {
            field = value
            inputView.isCursorVisible = value && !readOnly
        }

    override var contrastBackground: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            backgroundManager.setBackground(if (value) InputViewBackground.Contrast(baseStyleHolder) else null)
            baseInputView.safeRequestLayout()
            baseInputView.invalidate()
        }

    override var enableContrastBackgroundOnFocus: Boolean = false
        set(value) {
            field = value
            backgroundManager.setDrawRule(
                if (value) {
                    InputViewBackgroundManager.BackgroundDrawRule.DRAW_ON_FOCUS
                } else {
                    InputViewBackgroundManager.BackgroundDrawRule.DRAW_ALWAYS
                }
            )
            baseInputView.invalidate()
        }

    override var counterVisibility: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            updateCounter()
            baseInputView.safeRequestLayout()
        }

    override var endAdditionalView: View? = null
        set(value) {
            // Identity check: the same view instance is not removed and added again. The old view
            // is always removed before the new one is added.
            if (field === value) return
            field?.let(baseInputView::removeView)
            field = value
            value?.let(baseInputView::addView)
            baseInputView.safeRequestLayout()
        }

    override var tagStyle: InputViewTagStyle = InputViewTagStyle.NONE
        set(value) {
            field = value
            // The tag view is created on the first non-NONE style and gets the current
            // onTagClickListener. After that it is kept and only hidden with GONE. A NONE style
            // never creates one.
            val tagView = baseInputView.tagView ?: if (value != InputViewTagStyle.NONE) {
                InputTagViewFactory().create(baseInputView).also {
                    baseInputView.tagView = it
                    it.setOnClickListener(onTagClickListener)
                    baseInputView.addView(it)
                }
            } else {
                null
            }
            tagView?.tagStyle = value
            tagView?.visibility = if (value == InputViewTagStyle.NONE) View.GONE else View.VISIBLE
            baseInputView.safeRequestLayout()
        }

    override var onTagClickListener: View.OnClickListener? = null
        set(value) {
            field = value
            baseInputView.tagView?.setOnClickListener(value)
        }

    override var onValueChanged: ((BaseInputView, String) -> Unit)? = null

    override var onEditorActionListener: ((BaseInputView, Int, KeyEvent?) -> Boolean)? = null

    override var onFieldClickListener: View.OnClickListener? = null
        set(value) {
            field = value
            // Before attach the listener is only stored; attach copies it into the click listener,
            // so setting it early works.
            if (::clickListener.isInitialized) clickListener.outer = value
        }

    override var onFieldTouchListener: View.OnTouchListener? = null
        set(value) {
            field = value
            // Same deferred hand-over as onFieldClickListener, for touch events.
            if (::touchListener.isInitialized) touchListener.outer = value
        }

    override val selectionStart: Int
        get() = inputView.selectionStart

    override val selectionEnd: Int
        get() = inputView.selectionEnd

    override val isInputViewFocused: Boolean
        get() = inputView.isFocused

    override fun setSelection(index: Int) {
        // Clamped to [0, length], so out-of-range indexes never reach inputView.
        inputView.setSelection(index.coerceIn(0, inputView.length()))
    }

    override fun setSelection(start: Int, stop: Int) {
        val length = inputView.length()
        // Both ends are clamped separately. Example: length 5 and setSelection(-2, 9) selects
        // 0..5.
        inputView.setSelection(start.coerceIn(0, length), stop.coerceIn(0, length))
    }

    override fun setTypeface(typeface: Typeface?, style: Int) {
        inputView.setTypeface(typeface, style)
    }

    override fun setZenTheme(themeModel: ZenThemeModel?) {
        // A Zen theme supplies value, title and placeholder colors. null restores the three colors
        // from the style holder.
        if (themeModel != null) {
            valueColor = themeModel.elementsColors.defaultColor
            titleColor = themeModel.elementsColors.labelColor
            placeholderColor = themeModel.elementsColors.unaccentedColor
        } else {
            valueColor = SbisColor.Int(baseStyleHolder.valueColor)
            titleColor = SbisColor.Int(baseStyleHolder.title.titleColor)
            placeholderColor = SbisColor.Int(baseStyleHolder.placeholderColor)
        }
    }

    override fun setBottomOffsetUnderline(@Px verticalOffset: Int) {
        // The guard avoids a layout request when the offset is unchanged.
        if (bottomOffsetUnderline == verticalOffset) return
        bottomOffsetUnderline = verticalOffset
        baseInputView.safeRequestLayout()
    }
    //endregion

    //region BaseInputViewControllerApi
    override val innerSpacing: Int
        get() = baseStyleHolder.innerSpacing

    override val maxWidthPx: Int
        get() = maxWidth.getDimenPx(context)

    /**
     * All vertical space except inputView itself. Validation text and counter share one row, so
     * only the taller one counts; for example validation 16 px and counter 20 px add 20.
     */
    override val heightMainParts: Int
        get() = baseInputView.paddingTop + baseInputView.paddingBottom +
            titlePositionHelper.getTitleOccupiedHeight() + topOffsetWithoutTopTitle +
            backgroundManager.paddings.top.getDimenPx(context) +
            bottomOffsetUnderline + bottomBorderDrawer.thickness.toInt() +
            max(validationHeight, counterHeight)

    /**
     * All horizontal space except the value text: paddings, the title's side width, background
     * paddings, accessories and the visible short placeholder.
     */
    override val widthMainParts: Int
        get() = baseInputView.paddingStart + baseInputView.paddingEnd +
            titlePositionHelper.geTitleOccupiedWidth() +
            backgroundManager.paddings.start.getDimenPx(context) +
            backgroundManager.paddings.end.getDimenPx(context) +
            accessoryHolder.getOccupiedWidth() + shortPlaceholderWidth

    /**
     * Always zero in this controller.
     */
    override val topOffsetWithoutTopTitle: Int
        get() = 0

    override fun attach(baseInputView: BaseInputView, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        // The view is stored first because every later step reaches inputView through it.
        this.baseInputView = baseInputView
        touchManager = TextLayoutTouchManager(baseInputView)
        clickListener = InputViewClickListener(baseInputView).also { it.outer = onFieldClickListener }
        touchListener = InputViewTouchListener(baseInputView).also { it.outer = onFieldTouchListener }
        focusChangedListener = InputViewFocusChangedListener(baseInputView) { updateFocusCallback.onChange() }

        // Holders report layout, accessibility and touch needs back through this controller's
        // owner methods.
        listOf(titleHolder, accessoryHolder, validationStatusHolder).forEach {
            it.setLayoutChangeNotifier(this)
        }
        titleHolder.setAccessibilityOwner(this)
        accessoryHolder.setAccessibilityOwner(this)
        validationStatusHolder.setAccessibilityOwner(this)
        titleHolder.setTouchOwner(this)
        accessoryHolder.setTouchOwner(this)
        validationStatusHolder.setTouchOwner(this)
        accessoryHolder.setProgressCallbackOwner(this)
        // Clearing sets value to "", which runs the watcher and onValueChanged before the user's
        // clear callback.
        accessoryHolder.onClearClickListener = InputViewClearClickListener {
            value = ""
            onClearClickListener?.onClick()
        }
        // Only the border color from the validation callback is used; updateBorderColor still
        // prefers the read-only color.
        validationStatusHolder.setOnValidationChangedListener { borderColor, _ ->
            validationBorderColor = borderColor
            updateBorderColor()
        }
        bottomBorderDrawer.setThickness(baseStyleHolder.underlineSize)
        borderManager.addBorderDrawer(bottomBorderDrawer)

        // inputView is prepared before the properties are applied, because the property setters
        // write to inputView and its filters.
        setupInputView()
        applyProperties()
        // Set only after the initial properties, so updateBorderColor pushes drawable state just
        // for later changes.
        isAttached = true
        // A final refresh with all properties in place fixes the initial hint, title, clear
        // button, counter and short placeholder.
        updateHintCallback.onChange()
        updatePropertyCallback.onChange()
    }

    override fun updateEllipsis(isFocus: Boolean) {
        // The soft input flag is passed as well as the current key listener.
        inputView.ellipsizeOnFocusChange(isFocus, actualKeyListener, !isDisableSoftInput)
    }

    /**
     * Refreshes hint and ellipsis first, then handles select-all on focus or keyboard hiding on
     * blur.
     */
    override fun updateOnFocusChanged(isFocus: Boolean) {
        updateHintCallback.onChange()
        updateEllipsisCallback.onChange()
        if (isFocus) {
            if (isSelectAllOnBeginEditing) inputView.selectAll()
        } else if (onHideKeyboard) {
            KeyboardUtils.hideKeyboard(inputView)
        }
        // A focused field draws a thicker or thinner underline, as the style defines.
        bottomBorderDrawer.setThickness(
            if (isFocus) baseStyleHolder.underlineSizeFocus else baseStyleHolder.underlineSize
        )
        // Refreshing drawable state lets state-dependent background and border colors follow
        // focus.
        baseInputView.refreshDrawableState()
        updatePropertyCallback.onChange()
        baseInputView.invalidate()
    }

    override fun updateOnPropertiesChanged(): Boolean {
        // Example: with isClearVisible set, a value of only spaces or mask symbols counts as
        // empty, so the button stays hidden.
        val newClearVisible = isClearVisible && !readOnly && !isProgressVisible && !inputView.isEmptyValue()
        val isClearChanged = accessoryHolder.isClearVisible != newClearVisible
        accessoryHolder.isClearVisible = newClearVisible
        val isCounterChanged = updateCounter()
        // With no short placeholder layout, the safe call yields null, and null == true is false.
        val isShortPlaceholderChanged = shortPlaceholderLayout?.configure {
            isVisible = text.isNotEmpty() && !inputView.isEmptyValue()
        } == true
        // true means some part changed size or visibility, and updatePropertyCallback then
        // requests layout.
        return isClearChanged || isCounterChanged || isShortPlaceholderChanged
    }

    override fun updateInputViewHint(isFocus: Boolean) {
        val (newPlaceholder, newTitle) = getPlaceholderAndTitle(isFocus, placeholder, title)
        updatePlaceholderAndTitle(newPlaceholder, newTitle)
    }

    /**
     * Returns (hint in field, title). With showPlaceholderAsTitle and placeholder "Name", an empty
     * unfocused field gives ("Name", ""), and focus or a value gives ("", "Name"). Otherwise it
     * returns (placeholder, title) unchanged.
     */
    override fun getPlaceholderAndTitle(
        isFocus: Boolean,
        placeholder: CharSequence,
        title: CharSequence
    ): Pair<CharSequence, CharSequence> =
        if (showPlaceholderAsTitle && placeholder.isNotEmpty()) {
            // Пока поле пустое и не в фокусе, подсказка показывается в поле, иначе - в заголовке.
            if (isFocus || !inputView.isEmptyValue()) "" to placeholder else placeholder to ""
        } else {
            placeholder to title
        }

    override fun updatePlaceholderAndTitle(updatePlaceholder: CharSequence, updateTitle: CharSequence) {
        // The placeholder part goes to inputView's own hint.
        inputView.hint = updatePlaceholder
        val titleText = requiredDelegate.getRequiredText(updateTitle)
        val isChanged = titleHolder.requireTextLayout().configure {
            text = titleText
            // In placeholder-as-title mode, the title stays visible even while its text is empty.
            isVisible = titleText.isNotBlank() || (showPlaceholderAsTitle && placeholder.isNotEmpty())
        }
        if (isChanged) baseInputView.safeRequestLayout()
    }

    override fun setDigits(digits: String?) {
        // null is ignored, keeping the current key listener.
        digits ?: return
        // The digits listener accepts only the given characters and is kept for ellipsizing too.
        actualKeyListener = DigitsKeyListener.getInstance(digits)
        inputView.keyListener = actualKeyListener
    }

    /**
     * Negative available space is clamped to zero.
     */
    override fun getDefaultWidthChildMeasureSpec(horizontalAvailableSpace: Int, widthMode: Int): Int =
        View.MeasureSpec.makeMeasureSpec(horizontalAvailableSpace.coerceAtLeast(0), widthMode)

    override fun getDefaultHeightChildMeasureSpec(verticalAvailableSpace: Int, heightMode: Int): Int =
        if (heightMode == View.MeasureSpec.UNSPECIFIED) {
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        } else {
            View.MeasureSpec.makeMeasureSpec(verticalAvailableSpace.coerceAtLeast(0), View.MeasureSpec.AT_MOST)
        }

    override fun getValueWidth(text: CharSequence): Int =
        ceil(inputView.paint.measureText(text, 0, text.length)).toInt()

    override fun configureMaxWidthTextLayouts(availableWidth: Int) {
        // Example: available 400 with paddings 16 and 16 gives a content width of 368, so a LEFT
        // title gets 184.
        val contentWidth = (availableWidth - baseInputView.paddingStart - baseInputView.paddingEnd).coerceAtLeast(0)
        titleHolder.textLayout?.configure {
            layoutWidth = if (titlePosition == InputViewTitlePosition.LEFT) contentWidth / 2 else contentWidth
        }
        val counterWidth = characterLengthCounter?.takeIf { it.isVisible }?.width.orZero()
        validationStatusHolder.textLayout?.configure {
            // Validation text gets what the visible counter and the side title leave, never below
            // zero.
            layoutWidth = (contentWidth - counterWidth - titlePositionHelper.geTitleOccupiedWidth()).coerceAtLeast(0)
        }
    }

    override fun coerceAtLeastMinimumContentWidth(width: Int): Int {
        val minEms = baseStyleHolder.properties.minEms
        // The minimum value width is minEms times the width of "M". Example: 10.4 px and minEms 3
        // gives ceil(31.2) = 32.
        val minValueWidth = if (minEms > 0) ceil(inputView.paint.measureText("M") * minEms).toInt() else 0
        val validationWidth = validationStatusHolder.textLayout?.takeIf { it.isVisible }?.width.orZero()
        // The result is at least the fixed parts plus the minimum value width, and at least the
        // visible validation width.
        return max(width, max(widthMainParts + minValueWidth, validationWidth))
    }

    override fun layoutMainParts() {
        val paddingStart = baseInputView.paddingStart
        var top = baseInputView.paddingTop
        val titleLayout = titleHolder.textLayout
        val titleOccupiedHeight = titlePositionHelper.getTitleOccupiedHeight()
        // A TOP title sits at the top padding, shifted by the helper's start x.
        if (titleLayout != null && titlePosition == InputViewTitlePosition.TOP) {
            titleLayout.layout(paddingStart + titlePositionHelper.getTitleStartX(context), top)
        }
        // inputView starts below the title's height, the top offset and the background's top
        // padding.
        top += titleOccupiedHeight + topOffsetWithoutTopTitle + backgroundManager.paddings.top.getDimenPx(context)

        val inputStart = paddingStart + titlePositionHelper.geTitleOccupiedWidth() +
            backgroundManager.paddings.start.getDimenPx(context)
        inputView.layout(inputStart, top, inputStart + inputView.measuredWidth, top + inputView.measuredHeight)

        // A LEFT title is placed after inputView so it can share inputView's baseline.
        if (titleLayout != null && titlePosition == InputViewTitlePosition.LEFT) {
            titleLayout.layout(paddingStart, inputView.top + inputView.baseline - titleLayout.baseline)
        }

        // The vertical center leaves out inputView's bottom padding, so the accessories center on
        // the text area.
        val centerTop = inputView.top + (inputView.measuredHeight - inputView.paddingBottom) / 2
        // The short placeholder is placed right of inputView on the same baseline.
        shortPlaceholderLayout?.layout(inputView.right, inputView.top + inputView.baseline - shortPlaceholderLayout?.baseline.orZero())
        // Accessories follow the visible short placeholder, whose width is zero when it is hidden.
        val accessoryStart = inputView.right + shortPlaceholderWidth
        accessoryHolder.clearLayout?.let { it.layout(accessoryStart, centerTop - it.height / 2) }
        accessoryHolder.progressDrawable?.let { progress ->
            val size = progress.bounds.height()
            val left = accessoryStart + innerSpacing
            val progressTop = centerTop - size / 2
            progress.setBounds(left, progressTop, left + size, progressTop + size)
        }

        // Validation text and counter sit under the underline, which is offset and thickness below
        // inputView.
        val validationTop = inputView.bottom + bottomOffsetUnderline + bottomBorderDrawer.thickness.toInt()
        validationStatusHolder.textLayout?.layout(inputStart, validationTop)
        characterLengthCounter?.let {
            // The counter is right-aligned to the view's end padding.
            it.layout(baseInputView.measuredWidth - baseInputView.paddingEnd - it.width, validationTop)
        }
    }

    override fun configureFieldBounds(fieldStart: Int, fieldEnd: Int) {
        // The underline is a horizontal line at lineY from fieldStart to fieldEnd.
        val lineY = (inputView.bottom + bottomOffsetUnderline).toFloat()
        bottomBorderDrawer.setDrawBounds(fieldStart.toFloat(), lineY, fieldEnd.toFloat(), lineY)
        // The background reaches from its top padding above inputView down to the underline.
        val backgroundTop = inputView.top - backgroundManager.paddings.top.getDimenPx(context)
        backgroundManager.setBounds(fieldStart, backgroundTop, fieldEnd, lineY.toInt())
    }

    override fun drawMainParts(canvas: Canvas) {
        // The background is drawn first so all other parts are painted over it.
        backgroundManager.draw(canvas)
        titleHolder.textLayout?.draw(canvas)
        borderManager.draw(canvas)
        validationStatusHolder.textLayout?.draw(canvas)
        characterLengthCounter?.draw(canvas)
        shortPlaceholderLayout?.draw(canvas)
        accessoryHolder.clearLayout?.draw(canvas)
        accessoryHolder.iconLayout?.draw(canvas)
        // Progress is drawn only while its drawable is visible.
        accessoryHolder.progressDrawable?.takeIf { it.isVisible }?.draw(canvas)
    }

    override fun onViewStateChanged(drawableState: IntArray) {
        val isBackgroundChanged = backgroundManager.onStateChanged(drawableState)
        val isBorderChanged = borderManager.onStateChanged(drawableState)
        // Invalidates only if the background or border reported a change.
        if (isBackgroundChanged || isBorderChanged) baseInputView.invalidate()
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        // Value and selection are saved under this controller's keys in the given bundle.
        bundle.putCharSequence(KEY_VALUE, value)
        bundle.putInt(KEY_SELECTION_START, selectionStart)
        bundle.putInt(KEY_SELECTION_END, selectionEnd)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Any state that is not a Bundle is ignored.
        val bundle = state as? Bundle ?: return
        bundle.getCharSequence(KEY_VALUE)?.let { value = it }
        // Bundle.getInt returns 0 for missing keys, so a missing selection puts the cursor at 0;
        // setSelection clamps the rest.
        setSelection(bundle.getInt(KEY_SELECTION_START), bundle.getInt(KEY_SELECTION_END))
    }
    //endregion

    //region owners
    override fun requestLayout() {
        // The owner methods below forward holder requests to the owning view.
        baseInputView.safeRequestLayout()
    }

    override fun refreshDrawableState() {
        baseInputView.refreshDrawableState()
    }

    override fun invalidate() {
        baseInputView.invalidate()
    }

    override fun requestAddToAccessibility(textLayout: TextLayout) {
        AccessibilityTool.add(baseInputView, textLayout)
    }

    override fun requestAddToTouchManager(textLayout: TextLayout) {
        touchManager.add(textLayout)
    }

    override fun requestSetProgressCallback(progressDrawable: CircularProgressDrawable) {
        // As the drawable's callback, the view receives the drawable's invalidation requests while
        // progress animates.
        progressDrawable.callback = baseInputView
    }
    //endregion

    private val validationHeight: Int
        get() = validationStatusHolder.textLayout?.takeIf { it.isVisible }?.height.orZero()

    /**
     * A counter that is absent or hidden adds zero.
     */
    private val counterHeight: Int
        get() = characterLengthCounter?.takeIf { it.isVisible }?.height.orZero()

    private val shortPlaceholderWidth: Int
        get() = shortPlaceholderLayout?.takeIf { it.isVisible }?.width.orZero()

    private fun setupInputView() = with(inputView) {
        // A key listener already on inputView wins over the default.
        actualKeyListener = keyListener ?: actualKeyListener
        addTextChangedListener(valueChangedWatcher)
        onFocusChangeListener = focusChangedListener
        setOnTouchListener(touchListener)
        setOnClickListener(clickListener)
        // Without a user listener it returns false, so the default editor action handling
        // continues.
        setOnEditorActionListener { _, actionId, event ->
            onEditorActionListener?.invoke(baseInputView, actionId, event) ?: false
        }
        // Gives MaskEditText a way to request an ellipsis update through updateEllipsisCallback.
        updateEllipsis = { updateEllipsisCallback.onChange() }
        typeface = baseStyleHolder.typeface
        setTextSize(TypedValue.COMPLEX_UNIT_PX, baseStyleHolder.valueSize)
        setTextColor(valueColor.getColor(context))
        setHintTextColor(placeholderColor.getColor(context))
        applyFilters()
    }

    /**
     * Style properties go through the public setters so their side effects run.
     */
    private fun applyProperties() = with(baseStyleHolder.properties) {
        this@BaseInputViewController.title = title
        this@BaseInputViewController.placeholder = placeholder
        this@BaseInputViewController.isRequiredField = isRequiredField
        this@BaseInputViewController.isClearVisible = isClearVisible
        this@BaseInputViewController.isProgressVisible = isProgressVisible
        this@BaseInputViewController.isAccent = isAccent
        this@BaseInputViewController.showPlaceholderAsTitle = showPlaceholderAsTitle
        this@BaseInputViewController.showSoftInputOnFocus = showSoftInputOnFocus
        this@BaseInputViewController.onHideKeyboard = onHideKeyboard
        this@BaseInputViewController.clearFocusOnBackPressed = clearFocusOnBackPressed
        // maxLength is applied before the value, so the length filter is already in the chain when
        // the value is set.
        this@BaseInputViewController.maxLength = maxLength
        inputType?.let { this@BaseInputViewController.inputType = it }
        imeOptions?.let { this@BaseInputViewController.imeOptions = it }
        this@BaseInputViewController.gravity = gravity
        // Applies the style's text style to the style typeface.
        inputView.setTypeface(baseStyleHolder.typeface, textStyle)
        digits?.let { updateDigitsCallback.onChange(it) }
        nextFocusDownId?.let { inputView.nextFocusDownId = it }
        nextFocusForwardId?.let { inputView.nextFocusForwardId = it }
        nextFocusLeftId?.let { inputView.nextFocusLeftId = it }
        nextFocusRightId?.let { inputView.nextFocusRightId = it }
        nextFocusUpId?.let { inputView.nextFocusUpId = it }
        nextClusterForwardId?.let { inputView.nextClusterForwardId = it }
        // An empty style value is skipped, leaving the field untouched.
        if (value.isNotEmpty()) this@BaseInputViewController.value = value
        // Applied last: inputView's filters also run on setText, and the read-only filter would
        // otherwise keep the style value out.
        this@BaseInputViewController.readOnly = readOnly
    }

    private fun applyFilters() {
        // Order matters. The read-only filter comes first; when it returns the old slice, the
        // later filters see no new text. The length filter comes last.
        inputView.filters = arrayOf<InputFilter>(readOnlyFilter) + customFilters + lengthFilter
    }

    private fun updateBorderColor() {
        val color = if (readOnly) {
            // Read-only always uses the style's read-only color, whatever the validation color.
            ColorStateList.valueOf(baseStyleHolder.validation.validationDefaultColorReadOnly)
        } else {
            // Before the first validation callback there is no color, and the underline keeps its
            // current one.
            validationBorderColor ?: return
        }
        // Redraw only when setColor reports a change. Drawable state is pushed only once attach
        // has finished.
        if (bottomBorderDrawer.setColor(color)) {
            if (isAttached) bottomBorderDrawer.setDrawableState(baseInputView.drawableState)
            baseInputView.invalidate()
        }
    }

    /**
     * Обновить счётчик символов.
     * @return true, если изменились размеры счётчика.
     */
    private fun updateCounter(): Boolean {
        // Int.MAX_VALUE means no limit and hides the counter.
        val isVisible = counterVisibility && maxLength != Int.MAX_VALUE
        // A counter that was never needed is not created.
        if (!isVisible && characterLengthCounter == null) return false
        return requireCounterLayout().configure {
            // Example: 12 characters with maxLength 100 shows "12/100".
            text = "${inputView.length()}/$maxLength"
            this.isVisible = isVisible
        }
    }

    private fun requireCounterLayout(): TextLayout =
        characterLengthCounter ?: TextLayout {
            paint.textSize = baseStyleHolder.counterTextSize
            paint.color = baseStyleHolder.counterTextColor
            // The counter starts innerSpacing after the validation text and uses the validation
            // top padding.
            padding = TextLayout.TextLayoutPadding(start = innerSpacing, top = baseStyleHolder.validation.validationTextPaddingTop)
        }.also { characterLengthCounter = it }

    private fun requireShortPlaceholderLayout(): TextLayout =
        shortPlaceholderLayout ?: TextLayout {
            paint.textSize = baseStyleHolder.valueSize
            paint.color = baseStyleHolder.placeholderColor
            paint.typeface = baseStyleHolder.typeface
            padding = TextLayout.TextLayoutPadding(start = innerSpacing)
            // Created hidden; visibility is set by the shortPlaceholder setter and
            // updateOnPropertiesChanged.
            isVisible = false
        }.also { shortPlaceholderLayout = it }

    private companion object {
        /**
         * Keys used for the bundle in onSaveInstanceState and onRestoreInstanceState.
         */
        const val KEY_VALUE = "BASE_INPUT_VIEW_VALUE"
        const val KEY_SELECTION_START = "BASE_INPUT_VIEW_SELECTION_START"
        const val KEY_SELECTION_END = "BASE_INPUT_VIEW_SELECTION_END"
    }
}
