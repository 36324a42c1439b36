/*
 * Drives a single-line input field by handing most of the shared input API to a
 * BaseInputViewController, and adds a trailing link (plain text or a font icon) plus the measuring
 * and placing of the accessory icon, an optional end view and a tag view. attach must run first:
 * it binds the update callbacks, attaches the base controller to the view, loads the single-line
 * style and applies it. Later property changes reach updateOnPropertiesChanged through
 * updatePropertyCallback, which recomputes the visibility and padding of the clear button, link
 * and icon and requests a layout when any of them changed. onMeasure sums the widths of the main
 * parts, link, end view and input view. onLayout then places the icon, link, end view and tag in
 * that horizontal order after the input view.
 */
package ru.gardetra.sbis.design.view.input.text.api.single_line

import android.content.Context
import android.graphics.Canvas
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.text.method.KeyListener
import android.text.method.MovementMethod
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.core.view.marginEnd
import androidx.core.view.marginStart

import kotlin.math.max

import ru.gardetra.sbis.design.LegacyMobileFontIcon
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils.makeAtMostSpec
import ru.gardetra.sbis.design.custom_view_tools.utils.TextLayoutTouchManager
import ru.gardetra.sbis.design.custom_view_tools.utils.accessibility.AccessibilityTool
import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.theme.zen.ZenThemeModel
import ru.gardetra.sbis.design.utils.extentions.getFullMeasuredHeight
import ru.gardetra.sbis.design.utils.extentions.getFullMeasuredWidth
import ru.gardetra.sbis.design.view.input.R
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.base.BaseInputViewTextWatcher
import ru.gardetra.sbis.design.view.input.base.BaseStyleHolder
import ru.gardetra.sbis.design.view.input.base.InputViewBorderColor
import ru.gardetra.sbis.design.view.input.base.InputViewBorderVisibility
import ru.gardetra.sbis.design.view.input.base.InputViewClickListener
import ru.gardetra.sbis.design.view.input.base.InputViewFocusChangedListener
import ru.gardetra.sbis.design.view.input.base.InputViewReadOnlyViewMode
import ru.gardetra.sbis.design.view.input.base.InputViewTagStyle
import ru.gardetra.sbis.design.view.input.base.InputViewTitlePosition
import ru.gardetra.sbis.design.view.input.base.InputViewTouchListener
import ru.gardetra.sbis.design.view.input.base.MaskEditText
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.design.view.input.base.accessory.InputViewAccessoryHolder
import ru.gardetra.sbis.design.view.input.base.api.BaseInputViewController
import ru.gardetra.sbis.design.view.input.base.api.BaseInputViewControllerApi
import ru.gardetra.sbis.design.view.input.base.api.InputViewClearClickListener
import ru.gardetra.sbis.design.view.input.base.api.InputViewIconApi
import ru.gardetra.sbis.design.view.input.base.background.InputViewBackgroundManager
import ru.gardetra.sbis.design.view.input.base.border.InputViewBorderDrawer
import ru.gardetra.sbis.design.view.input.base.border.InputViewBorderManager
import ru.gardetra.sbis.design.view.input.base.title.InputViewTitleHolder
import ru.gardetra.sbis.design.view.input.base.title.InputViewTitlePositionHelper
import ru.gardetra.sbis.design.view.input.base.utils.ellipsizeOnFocusChange
import ru.gardetra.sbis.design.view.input.base.utils.orZero
import ru.gardetra.sbis.design.view.input.base.utils.UpdateState
import ru.gardetra.sbis.design.view.input.base.utils.UpdateValueState
import ru.gardetra.sbis.design.view.input.base.validation.InputViewValidationStatusHolder
import ru.gardetra.sbis.design.view.input.inputfilter.BaseInputViewMaxLengthFilter
import ru.gardetra.sbis.design.view.input.text.api.single_line.SingleLineInputViewApi.LinkContent
import ru.gardetra.sbis.design.view.input.text.utils.style.SingleLineStyleHolder

/**
 * Контроллер, управляющий логикой и состоянием представления [SingleLineInputViewApi].
 *
 */
internal class SingleLineInputViewController : BaseInputViewControllerApi, SingleLineInputViewControllerApi {

    /**
     * Holds the shared input state. The overrides further down read and write it directly, so this
     * class keeps only the link state, a few visibility flags and the single-line style of its
     * own.
     */
    private val baseInputViewController: BaseInputViewController

    /** @SelfDocumented */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
        : this(BaseInputViewController(BaseStyleHolder(context, attrs, defStyleAttr, defStyleRes)))

    /** @SelfDocumented */
    constructor(baseInputViewController: BaseInputViewController) {
        this.baseInputViewController = baseInputViewController
    }

    /**
     * Filled by loadStyle inside attach. applyStyles and configureLinkLayoutContent read its
     * values, so they depend on attach having loaded the style first.
     */
    private val styleHolder = SingleLineStyleHolder()

    /** @SelfDocumented */
    @Deprecated("Используй linkContent: LinkContent")
    override var isFontIconLink: Boolean = false
        set(value) {
            // Equal values return early, so re-assigning the same flag does not rebuild
            // linkContent.
            if (field == value) return
            field = value
            // Rebuilds linkContent from the current linkText. For example, linkText "x" with the
            // flag set to true becomes LinkContent.Icon(LegacyMobileFontIcon("x")), and with false
            // it becomes LinkContent.Text("x").
            val text = linkText
            updateLinkContent(text, value)
        }

    /** @SelfDocumented */
    override var linkLayout: TextLayout? = null

    /** @SelfDocumented */
    @Deprecated("Используй linkContent:LinkContent")
    override var linkText = ""
        set(value) {
            if (field == value) return
            field = value
            // Goes through updateLinkContent, so an empty string yields LinkContent.Empty whatever
            // isFontIconLink is.
            updateLinkContent(value, isFontIconLink)
        }

    /** @SelfDocumented */
    override var linkContent: LinkContent = LinkContent.Empty
        set(value) {
            // Assigning content equal to the current value skips both the layout work and the
            // property callback, so the link layout is not created by assigning Empty while the
            // content is still Empty.
            if (field == value) return
            field = value

            // Text size and font padding are set for every text or icon content, so later switches
            // between text and icon update them as well.
            val shouldRequestLayout = requireLinkLayout().configureLinkLayoutContent(value)

            // configure reports whether the layout's parameters changed, and relayout is requested
            // only then. requireLinkLayout uses baseInputView and touchManager from the base
            // controller, so a new value relies on attach having run.
            if (shouldRequestLayout) {
                baseInputView.safeRequestLayout()
            }

            // Fires the callback that attach bound to updateOnPropertiesChanged, which recomputes
            // link visibility and padding for the new content.
            updatePropertyCallback.onChange()
        }

    /** @SelfDocumented */
    override var isLinkVisible: Boolean = true
        set(value) {
            // Feeds updateInternalVisibility and linkWidth. The link is shown only when this flag
            // is true, no progress is visible and the content is not empty.
            if (field == value) return
            field = value
            updatePropertyCallback.onChange()
        }

    /** @SelfDocumented */
    override var onLinkClickListener: ((View) -> Unit)? = null

    /** @SelfDocumented */
    override var isIconVisible: Boolean = false
        set(value) {
            // Combined in updateOnPropertiesChanged with progress and read-only state: the icon
            // shows only when neither of those is active.
            if (field == value) return
            field = value
            updatePropertyCallback.onChange()
        }

    /** @SelfDocumented */
    override var icon: PlatformSbisString
        get() = accessoryHolder.icon
        set(value) {
            // Stored in the accessory holder. This setter fires no property callback of its own.
            accessoryHolder.icon = value
        }

    /** @SelfDocumented */
    override fun setOnIconClickListener(listener: InputViewIconApi.OnIconClickListener?) {
        accessoryHolder.setOnIconClickListener(listener)
    }

    /**
     * Прикладывает стиль к полю ввода.
     */
    private fun applyStyles() = with(styleHolder.property) {
        // Goes through the linkContent setter, so the link layout is created and configured here
        // only when the style supplies content that differs from Empty.
        this@SingleLineInputViewController.linkContent = linkContent
        // A null value leaves the view's autofill importance untouched. Otherwise the style value
        // is converted to an Int and passed to ViewCompat.
        importantForAutofill?.also {
            ViewCompat.setImportantForAutofill(inputView, it.toInt())
        }
        ViewCompat.setAutofillHints(inputView, autofillHints)
    }

    override fun attach(
        baseInputView: BaseInputView,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) {
        // The three callbacks are stored on the base controller through the forwarding setters
        // before its attach runs, so they point at this class's update methods from then on.
        updateEllipsisCallback = UpdateState { updateEllipsis(inputView.isFocused) }
        updatePropertyCallback = UpdateState { updateOnPropertiesChanged() }
        updateFocusCallback = UpdateState { updateOnFocusChanged(inputView.isFocused) }
        // Must precede the style steps, because inputView, context and baseInputView used by
        // applyStyles all come from the attached base controller.
        baseInputViewController.attach(baseInputView, attrs, defStyleAttr, defStyleRes)
        styleHolder.loadStyle(baseInputView.context, attrs, defStyleAttr, defStyleRes)
        applyStyles()
        // The key listener is assigned after styles are applied, and then the ellipsis state is
        // set for the field's current focus.
        inputView.keyListener = actualKeyListener
        updateEllipsisCallback.onChange()
    }

    override fun setSelection(index: Int) {
        baseInputViewController.setSelection(index)
    }

    override fun setSelection(start: Int, stop: Int) {
        baseInputViewController.setSelection(start, stop)
    }

    override fun updateEllipsis(isFocus: Boolean) {
        // The last argument is true unless soft input is disabled. The same key listener held by
        // the base controller is passed along.
        inputView.ellipsizeOnFocusChange(isFocus, actualKeyListener, !isDisableSoftInput)
    }

    override fun updateInternalVisibility(
        isProgressVisible: Boolean,
        isClearVisible: Boolean,
        isReadOnly: Boolean
    ): Boolean {
        // Returns true when the clear button's visibility flipped or the link layout's
        // configuration changed, so the caller knows to relayout.
        var requestLayout = false
        val clear = accessoryHolder.isClearVisible
        // The clear button needs no progress, no read-only mode, the clear flag on and a non-empty
        // value. For example, typing into an empty field with isClearVisible = true turns it from
        // hidden to shown.
        val newClearVisible =
            isProgressVisible.not() && isReadOnly.not() && isClearVisible && inputView.isEmptyValue().not()
        accessoryHolder.isClearVisible = newClearVisible
        requestLayout = requestLayout || clear != newClearVisible

        // `or` evaluates the link configure call even when the clear button already changed. A
        // missing link layout gives null, which compares as false. linkViewPadding reads the clear
        // visibility assigned just above, so this step has to come after it.
        requestLayout = requestLayout or (linkLayout?.configure {
            isVisible = !isProgressVisible && isLinkVisible && !linkContent.isEmpty()
            padding = linkViewPadding
        } == true)

        return requestLayout
    }

    override fun updateOnFocusChanged(isFocus: Boolean) {
        updateInputViewHint(isFocus)
    }

    override fun updateOnPropertiesChanged(): Boolean {
        // All three updates are computed before the check below, so each part is refreshed even
        // when an earlier one already reported a change, and layout is requested at most once.
        val propertiesChanged = baseInputViewController.updateOnPropertiesChanged()
        val visibilityChanged = updateInternalVisibility(isProgressVisible, isClearVisible, readOnly)
        val isIconChanged = accessoryHolder.iconLayout?.configure {
            isVisible = !isProgressVisible && isIconVisible && !readOnly
            // With the clear button shown, the icon gets only end spacing. Without it, the icon
            // gets innerSpacing on both sides; for innerSpacing 8 that is start 8 and end 8.
            padding = if (accessoryHolder.isClearVisible) {
                TextLayout.TextLayoutPadding(end = innerSpacing)
            } else {
                TextLayout.TextLayoutPadding(start = innerSpacing, end = innerSpacing)
            }
        } == true
        if (!propertiesChanged && !visibilityChanged && !isIconChanged) return false
        baseInputView.safeRequestLayout()
        return true
    }

    private fun TextLayout.configureLinkLayoutContent(value: LinkContent): Boolean {
        // Icon content uses its own typeface, the icon size and font padding. Text content uses
        // Roboto Regular, the text size and no font padding. Empty only clears the text and keeps
        // the previous typeface and size. The result is configure's change flag.
        return configure {
            when (value) {
                is LinkContent.Icon -> {
                    paint.typeface = value.icon.getTypeface(this@SingleLineInputViewController.context)
                    paint.textSize = styleHolder.style.linkIconSize
                    includeFontPad = true
                    text = value.icon.symbol
                }
                is LinkContent.Text -> {
                    paint.typeface = TypefaceManager.getRobotoRegularFont(this@SingleLineInputViewController.context)
                    paint.textSize = styleHolder.style.linkTextSize
                    includeFontPad = false
                    text = value.text
                }
                LinkContent.Empty -> {
                    text = ""
                }
            }
        }
    }

    private fun updateLinkContent(linkText: String, isLinkIcon: Boolean) {
        // Turns the legacy pair into LinkContent. Any non-empty string becomes Icon or Text
        // depending on the flag, and the empty string becomes Empty.
        linkContent = if (linkText != "") {
            if (isLinkIcon) {
                LinkContent.Icon(LegacyMobileFontIcon(linkText))
            } else {
                LinkContent.Text(linkText)
            }
        } else {
            LinkContent.Empty
        }
    }

    /**
     * Start padding is 0 when the clear button or the icon is visible, and innerSpacing otherwise.
     * End padding is innerSpacing only for icon content. For example, innerSpacing 8 with a text
     * link and no clear button or icon gives start 8 and end 0.
     */
    private val linkViewPadding: TextLayout.TextLayoutPadding
        get() = TextLayout.TextLayoutPadding(
            start = if (accessoryHolder.isClearVisible || accessoryHolder.iconLayout?.isVisible == true) 0 else innerSpacing,
            end = if (linkContent is LinkContent.Icon) innerSpacing else 0
        )

    override fun configureFieldBounds(fieldStart: Int, fieldEnd: Int) {
        baseInputViewController.configureFieldBounds(fieldStart, fieldEnd)
    }

    override fun configureMaxWidthTextLayouts(availableWidth: Int) {
        baseInputViewController.configureMaxWidthTextLayouts(availableWidth)
    }

    override fun coerceAtLeastMinimumContentWidth(width: Int): Int {
        return baseInputViewController.coerceAtLeastMinimumContentWidth(width)
    }

    override fun drawMainParts(canvas: Canvas) {
        baseInputViewController.drawMainParts(canvas)
    }

    /**
     * From here on the overrides forward straight to the base controller, so any state set through
     * them lives there and not in this class.
     */
    override val accessoryHolder: InputViewAccessoryHolder
        get() = baseInputViewController.accessoryHolder

    override var actualKeyListener: KeyListener
        get() = baseInputViewController.actualKeyListener
        set(value) {
            baseInputViewController.actualKeyListener = value
        }

    override val backgroundManager: InputViewBackgroundManager
        get() = baseInputViewController.backgroundManager

    override var baseInputView: BaseInputView
        get() = baseInputViewController.baseInputView
        set(value) {
            baseInputViewController.baseInputView = value
        }

    override var borderColor: InputViewBorderColor
        get() = baseInputViewController.borderColor
        set(value) {
            baseInputViewController.borderColor = value
        }

    override val borderManager: InputViewBorderManager
        get() = baseInputViewController.borderManager

    override var borderVisibility: InputViewBorderVisibility
        get() = baseInputViewController.borderVisibility
        set(value) {
            baseInputViewController.borderVisibility = value
        }

    override val bottomBorderDrawer: InputViewBorderDrawer
        get() = baseInputViewController.bottomBorderDrawer

    override val characterLengthCounter: TextLayout?
        get() = baseInputViewController.characterLengthCounter

    override var clearFocusOnBackPressed: Boolean
        get() = baseInputViewController.clearFocusOnBackPressed
        set(value) {
            baseInputViewController.clearFocusOnBackPressed = value
        }

    override val clickListener: InputViewClickListener
        get() = baseInputViewController.clickListener

    override val context: Context
        get() = baseInputViewController.context

    override var contrastBackground: Boolean
        get() = baseInputViewController.contrastBackground
        set(value) {
            baseInputViewController.contrastBackground = value
        }

    override var counterVisibility: Boolean
        get() = baseInputViewController.counterVisibility
        set(value) {
            baseInputViewController.counterVisibility = value
        }

    /**
     * onMeasure uses these two to build the measure specs for the inner input view.
     */
    override fun getDefaultHeightChildMeasureSpec(size: Int, parentMode: Int): Int {
        return baseInputViewController.getDefaultHeightChildMeasureSpec(size, parentMode)
    }

    override fun getDefaultWidthChildMeasureSpec(size: Int, parentMode: Int): Int {
        return baseInputViewController.getDefaultWidthChildMeasureSpec(size, parentMode)
    }

    override var enableContrastBackgroundOnFocus: Boolean
        get() = baseInputViewController.enableContrastBackgroundOnFocus
        set(value) {
            baseInputViewController.enableContrastBackgroundOnFocus = value
        }

    override var endAdditionalView: View?
        get() = baseInputViewController.endAdditionalView
        set(value) {
            baseInputViewController.endAdditionalView = value
        }

    override var filters: Array<InputFilter>
        get() = baseInputViewController.filters
        set(value) {
            baseInputViewController.filters = value
        }

    override val focusChangedListener: InputViewFocusChangedListener
        get() = baseInputViewController.focusChangedListener

    override var gravity: Int
        get() = baseInputViewController.gravity
        set(value) {
            baseInputViewController.gravity = value
        }

    override val heightMainParts: Int
        get() = baseInputViewController.heightMainParts

    override var imeOptions: Int
        get() = baseInputViewController.imeOptions
        set(value) {
            baseInputViewController.imeOptions = value
        }

    /**
     * Used as the spacing unit for both the icon and link paddings.
     */
    override val innerSpacing: Int
        get() = baseInputViewController.innerSpacing

    override var inputType: Int
        get() = baseInputViewController.inputType
        set(value) {
            baseInputViewController.inputType = value
        }

    override val inputView: MaskEditText
        get() = baseInputViewController.inputView

    override var isAccent: Boolean
        get() = baseInputViewController.isAccent
        set(value) {
            baseInputViewController.isAccent = value
        }

    override var isClearVisible: Boolean
        get() = baseInputViewController.isClearVisible
        set(value) {
            baseInputViewController.isClearVisible = value
        }

    override var isCursorVisible: Boolean
        get() = baseInputViewController.isCursorVisible
        set(value) {
            baseInputViewController.isCursorVisible = value
        }

    override var isDisableSoftInput: Boolean
        get() = baseInputViewController.isDisableSoftInput
        set(value) {
            baseInputViewController.isDisableSoftInput = value
        }

    override var isExpandedTitle: Boolean
        get() = baseInputViewController.isExpandedTitle
        set(value) {
            baseInputViewController.isExpandedTitle = value
        }

    override val isInputViewFocused: Boolean
        get() = baseInputViewController.isInputViewFocused

    override var isProgressVisible: Boolean
        get() = baseInputViewController.isProgressVisible
        set(value) {
            baseInputViewController.isProgressVisible = value
        }

    override var isRequiredField: Boolean
        get() = baseInputViewController.isRequiredField
        set(value) {
            baseInputViewController.isRequiredField = value
        }

    override var isSelectAllOnBeginEditing: Boolean
        get() = baseInputViewController.isSelectAllOnBeginEditing
        set(value) {
            baseInputViewController.isSelectAllOnBeginEditing = value
        }

    override fun layoutMainParts() {
        baseInputViewController.layoutMainParts()
    }

    override val lengthFilter: BaseInputViewMaxLengthFilter
        get() = baseInputViewController.lengthFilter

    override var maxLength: Int
        get() = baseInputViewController.maxLength
        set(value) {
            baseInputViewController.maxLength = value
        }

    override var maxWidth: SbisDimen
        get() = baseInputViewController.maxWidth
        set(value) {
            baseInputViewController.maxWidth = value
        }

    /**
     * onMeasure caps the width with this value only when it is positive. A value of zero or less
     * means no cap.
     */
    override val maxWidthPx: Int
        get() = baseInputViewController.maxWidthPx

    override var movementMethod: MovementMethod?
        get() = baseInputViewController.movementMethod
        set(value) {
            baseInputViewController.movementMethod = value
        }

    override var onClearClickListener: InputViewClearClickListener?
        get() = baseInputViewController.onClearClickListener
        set(value) {
            baseInputViewController.onClearClickListener = value
        }

    override var onEditorActionListener: ((BaseInputView, Int, KeyEvent?) -> Boolean)?
        get() = baseInputViewController.onEditorActionListener
        set(value) {
            baseInputViewController.onEditorActionListener = value
        }

    override var onFieldClickListener: View.OnClickListener?
        get() = baseInputViewController.onFieldClickListener
        set(value) {
            baseInputViewController.onFieldClickListener = value
        }

    override var onFieldTouchListener: View.OnTouchListener?
        get() = baseInputViewController.onFieldTouchListener
        set(value) {
            baseInputViewController.onFieldTouchListener = value
        }

    override var onHideKeyboard: Boolean
        get() = baseInputViewController.onHideKeyboard
        set(value) {
            baseInputViewController.onHideKeyboard = value
        }

    override var onTagClickListener: View.OnClickListener?
        get() = baseInputViewController.onTagClickListener
        set(value) {
            baseInputViewController.onTagClickListener = value
        }

    override var onValueChanged: ((BaseInputView, String) -> Unit)?
        get() = baseInputViewController.onValueChanged
        set(value) {
            baseInputViewController.onValueChanged = value
        }

    override var placeholder: CharSequence
        get() = baseInputViewController.placeholder
        set(value) {
            baseInputViewController.placeholder = value
        }

    override fun getPlaceholderAndTitle(
        isFocus: Boolean,
        placeholder: CharSequence,
        title: CharSequence
    ): Pair<CharSequence, CharSequence> {
        return baseInputViewController.getPlaceholderAndTitle(isFocus, placeholder, title)
    }

    override var placeholderColor: SbisColor
        get() = baseInputViewController.placeholderColor
        set(value) {
            baseInputViewController.placeholderColor = value
        }

    override var privateImeOptions: String
        get() = baseInputViewController.privateImeOptions
        set(value) {
            baseInputViewController.privateImeOptions = value
        }

    override val rawValue: CharSequence
        get() = baseInputViewController.rawValue

    override var readOnly: Boolean
        get() = baseInputViewController.readOnly
        set(value) {
            baseInputViewController.readOnly = value
        }

    override var readOnlyViewMode: InputViewReadOnlyViewMode
        get() = baseInputViewController.readOnlyViewMode
        set(value) {
            baseInputViewController.readOnlyViewMode = value
        }

    override val selectionEnd: Int
        get() = baseInputViewController.selectionEnd

    override val selectionStart: Int
        get() = baseInputViewController.selectionStart

    override var shortPlaceholder: String
        get() = baseInputViewController.shortPlaceholder
        set(value) {
            baseInputViewController.shortPlaceholder = value
        }

    override val shortPlaceholderLayout: TextLayout?
        get() = baseInputViewController.shortPlaceholderLayout

    override var showPlaceholderAsTitle: Boolean
        get() = baseInputViewController.showPlaceholderAsTitle
        set(value) {
            baseInputViewController.showPlaceholderAsTitle = value
        }

    override var showSoftInputOnFocus: Boolean
        get() = baseInputViewController.showSoftInputOnFocus
        set(value) {
            baseInputViewController.showSoftInputOnFocus = value
        }

    override var tagStyle: InputViewTagStyle
        get() = baseInputViewController.tagStyle
        set(value) {
            baseInputViewController.tagStyle = value
        }

    override var title: String
        get() = baseInputViewController.title
        set(value) {
            baseInputViewController.title = value
        }

    override var titleColor: SbisColor
        get() = baseInputViewController.titleColor
        set(value) {
            baseInputViewController.titleColor = value
        }

    override val titleHolder: InputViewTitleHolder
        get() = baseInputViewController.titleHolder

    override var titlePosition: InputViewTitlePosition
        get() = baseInputViewController.titlePosition
        set(value) {
            baseInputViewController.titlePosition = value
        }

    override val titlePositionHelper: InputViewTitlePositionHelper
        get() = baseInputViewController.titlePositionHelper

    /**
     * onLayout lifts the tag view above the input view by this amount.
     */
    override val topOffsetWithoutTopTitle: Int
        get() = baseInputViewController.topOffsetWithoutTopTitle

    override val touchListener: InputViewTouchListener
        get() = baseInputViewController.touchListener

    override val touchManager: TextLayoutTouchManager
        get() = baseInputViewController.touchManager

    override var updateDigitsCallback: UpdateValueState<String>
        get() = baseInputViewController.updateDigitsCallback
        set(value) {
            baseInputViewController.updateDigitsCallback = value
        }

    /**
     * attach replaces this callback, updateFocusCallback and updatePropertyCallback. The hint and
     * digits callbacks keep whatever the base controller holds.
     */
    override var updateEllipsisCallback: UpdateState
        get() = baseInputViewController.updateEllipsisCallback
        set(value) {
            baseInputViewController.updateEllipsisCallback = value
        }

    override var updateFocusCallback: UpdateState
        get() = baseInputViewController.updateFocusCallback
        set(value) {
            baseInputViewController.updateFocusCallback = value
        }

    override var updateHintCallback: UpdateState
        get() = baseInputViewController.updateHintCallback
        set(value) {
            baseInputViewController.updateHintCallback = value
        }

    override var updatePropertyCallback: UpdateState
        get() = baseInputViewController.updatePropertyCallback
        set(value) {
            baseInputViewController.updatePropertyCallback = value
        }

    override var validationStatus: ValidationStatus
        get() = baseInputViewController.validationStatus
        set(value) {
            baseInputViewController.validationStatus = value
        }

    override val validationStatusHolder: InputViewValidationStatusHolder
        get() = baseInputViewController.validationStatusHolder

    override var value: CharSequence
        get() = baseInputViewController.value
        set(value) {
            baseInputViewController.value = value
        }

    override val valueChangedWatcher: BaseInputViewTextWatcher
        get() = baseInputViewController.valueChangedWatcher

    override var valueColor: SbisColor
        get() = baseInputViewController.valueColor
        set(value) {
            baseInputViewController.valueColor = value
        }

    override val valueHeight: Int
        get() = baseInputViewController.valueHeight

    override var valueLetterSpacing: Float
        get() = baseInputViewController.valueLetterSpacing
        set(value) {
            baseInputViewController.valueLetterSpacing = value
        }

    override var valueSize: Float
        get() = baseInputViewController.valueSize
        set(value) {
            baseInputViewController.valueSize = value
        }

    override fun getValueWidth(text: CharSequence): Int {
        return baseInputViewController.getValueWidth(text)
    }

    override val widthMainParts: Int
        get() = baseInputViewController.widthMainParts

    override fun onRestoreInstanceState(state: Parcelable?) {
        baseInputViewController.onRestoreInstanceState(state)
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        baseInputViewController.onSaveInstanceState(bundle)
    }

    override fun onViewStateChanged(drawableState: IntArray) {
        baseInputViewController.onViewStateChanged(drawableState)
    }

    /**
     * The link begins where the input view ends plus the width taken by the accessories (clear
     * button and icon), which sit between them.
     */
    private val linkStart: Int
        get() = inputView.right + accessoryHolder.getOccupiedWidth()

    /**
     * Counts only when the flag and the layout's own visibility are both on. For example, a link
     * hidden by visible progress contributes 0 to measuring even though isLinkVisible is true.
     */
    private val linkWidth: Int
        get() = if (isLinkVisible && linkLayout?.isVisible == true) linkLayout?.width.orZero() else 0

    /**
     * Ограничивает точку горизонтальными границами [baseInputView] с учётом размеров и отступов [view].
     */
    private fun coerceInHorizontalBounds(view: View, point: Int): Int {
        // The allowed range for the view's left edge runs from the left padding plus its start
        // margin to the measured width minus the right padding, the view width and its end margin.
        // For example, padding 10/10, width 300, a view 50 wide with margins 4/4 gives 14..236, so
        // 250 becomes 236.
        val left = baseInputView.paddingLeft + view.marginStart
        val right = baseInputView.measuredWidth - baseInputView.paddingRight - view.measuredWidth - view.marginEnd
        // When the view is too wide for the range, the result is `right` even if it lies left of
        // `left`. For example, a view 290 wide in the case above gives -4.
        return if (left <= right) {
            point.coerceIn(left, right)
        } else {
            right
        }
    }

    private fun requireLinkLayout(): TextLayout {
        // Creates the link layout on first use and reuses it afterwards. The text colour is read
        // from the style only at creation, so later style colour changes do not reach an existing
        // layout.
        val layout = when {
            linkLayout != null -> linkLayout!!

            else -> TextLayout {
                paint.color = styleHolder.style.linkTextColor
            }.also { newLayout ->
                linkLayout = newLayout
                // The new layout gets an id, its initial padding, an accessibility entry on
                // baseInputView and a place in the touch manager, which routes clicks to it.
                newLayout.id = R.id.input_view_link
                newLayout.configByFontIconLink()
                AccessibilityTool.add(baseInputView, newLayout)
                touchManager.add(newLayout)
                // onLinkClickListener is read at click time, so replacing it later takes effect
                // without rebuilding the layout.
                newLayout.setOnClickListener { _, _ ->
                    onLinkClickListener?.invoke(baseInputView)
                }
            }
        }

        return layout
    }

    private fun TextLayout.configByFontIconLink() {
        configure { padding = linkViewPadding }
    }

    /**
     * Content whose icon symbol or text is empty counts as empty, so it hides the link just as
     * LinkContent.Empty does.
     */
    private fun LinkContent.isEmpty(): Boolean = when (this) {
        LinkContent.Empty -> true
        is LinkContent.Icon -> icon.symbol.isEmpty()
        is LinkContent.Text -> text.isEmpty()
    }

    private fun getEndAdditionalViewTop(view: View): Int {
        // A view that reports a baseline is aligned to the field's baseline, shifted by its top
        // margin minus its bottom margin. Any other view is centred within the input view's height
        // minus its bottom padding, then shifted by its top margin.
        return if (view.baseline >= 0) { // textView
            baseInputView.baseline - view.baseline + (view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin.orZero() -
                    (view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin.orZero()
        } else {
            // For example, an input view with top 20, height 40 and bottom padding 4, holding a
            // view 16 tall in full, gives 20 + (40 - 4 - 16) / 2 = 30 before the top margin is
            // added.
            inputView.top + (inputView.measuredHeight - inputView.paddingBottom - view.getFullMeasuredHeight())
                .div(2) + (view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin.orZero()
        }
    }

    private fun getEndAdditionalViewStart(view: View, right: Int): Int {
        // Starts the view one start margin after the given right edge, then clamps it inside the
        // horizontal bounds of baseInputView.
        return coerceInHorizontalBounds(view, right + view.marginStart)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Runs first, because the lines below read the input view's right and top edges, which the
        // base layout pass is expected to have set.
        layoutMainParts()
        // tPP is the field start after padding and title width. bPP is the field end: input view
        // width plus main parts and link width, minus the end padding. Both go to
        // configureFieldBounds, and bPP also right-aligns the tag.
        val tPP = baseInputView.paddingStart + titlePositionHelper.geTitleOccupiedWidth()
        val bPP = baseInputView.inputView.measuredWidth + widthMainParts + linkWidth - baseInputView.paddingEnd
        // The icon sits just after the clear button, horizontally after the input view's right
        // edge. It is centred vertically within the input view's height minus its bottom padding.
        accessoryHolder.iconLayout?.layout(
            baseInputView.inputView.right + accessoryHolder.clearLayout?.width.orZero(),
            baseInputView.inputView.top +
                    (baseInputView.inputView.measuredHeight - baseInputView.inputView.paddingBottom - accessoryHolder.iconLayout?.height.orZero())
                        .div(2)
        )
        linkLayout?.layout(
            linkStart,
            if (linkContent is LinkContent.Icon) {
                baseInputView.inputView.top +
                        (baseInputView.inputView.measuredHeight - baseInputView.inputView.paddingBottom - linkLayout?.height.orZero())
                            .div(2)
            } else {
                baseInputView.baseline - linkLayout?.baseline.orZero()
            }
        )
        // A view set to GONE is neither measured nor placed. A view that is merely invisible still
        // gets a position.
        baseInputView.endAdditionalView?.takeIf {
            it.visibility != View.GONE
        }?.also {
            it.layout(
                getEndAdditionalViewStart(it, linkLayout?.right.takeIf { linkWidth > 0 } ?: linkStart),
                getEndAdditionalViewTop(it)
            )
        }
        configureFieldBounds(tPP, bPP)
        baseInputView.tagView?.takeIf {
            it.visibility != View.GONE
        }?.also {
            // The tag's right edge meets bPP, and its top is lifted above the input view by
            // topOffsetWithoutTopTitle.
            it.layout(bPP - it.measuredWidth, baseInputView.inputView.top - topOffsetWithoutTopTitle)
        }

        // Invalidates because the link and icon layouts are drawn by this view in onDraw rather
        // than being child views.
        baseInputView.invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthSize = View.MeasureSpec.getSize(widthMeasureSpec)
        // For example, a spec of 400 with maxWidthPx 300 measures against 300.
        if (maxWidthPx > 0) {
            widthSize = widthSize.coerceAtMost(maxWidthPx)
        }
        val widthMode = View.MeasureSpec.getMode(widthMeasureSpec)
        val heightSize = View.MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = View.MeasureSpec.getMode(heightMeasureSpec)
        // Text layouts get their maximum width from the capped size before any of their widths are
        // read below.
        configureMaxWidthTextLayouts(widthSize)
        var measureHeightParts = heightMainParts
        // Starts from the main parts plus the link. With width 300, main parts 40 and link 30,
        // availableWidth is 230.
        var measureWidthParts = widthMainParts + linkWidth
        var endAdditionalWidth = 0
        val availableWidth = (widthSize - measureWidthParts).coerceAtLeast(0)
        val endAdditionalView = baseInputView.endAdditionalView
        // Расчёт размера дополнительной View для правого конца.
        val endAdditionalHeight = if (endAdditionalView != null && endAdditionalView.visibility != View.GONE) {
            // The end view may take at most the space left after the main parts and link. Its own
            // layout params decide whether it wraps, matches or uses a fixed size within that
            // limit.
            endAdditionalView.measure(
                ViewGroup.getChildMeasureSpec(
                    makeAtMostSpec(availableWidth),
                    0,
                    endAdditionalView.layoutParams.width
                ),
                ViewGroup.getChildMeasureSpec(
                    makeAtMostSpec(heightSize),
                    0,
                    endAdditionalView.layoutParams.height
                )
            )
            // Учитываем margin.
            endAdditionalWidth = endAdditionalView.getFullMeasuredWidth()
            // Reserving the end view's full width reduces the input view's share. In the example
            // above, an end view 50 wide leaves the input view a spec built from 180.
            measureWidthParts += endAdditionalWidth
            endAdditionalView.getFullMeasuredHeight()
        } else {
            0
        }
        val childWidthMeasureSpec =
            // Ширина дочерней inputView зависит от размеров родительского представления.
            getDefaultWidthChildMeasureSpec(
                availableWidth - endAdditionalWidth,
                widthMode
            )
        val childHeightMeasureSpec =
            getDefaultHeightChildMeasureSpec(heightSize, heightMode)
        baseInputView.inputView.measure(childWidthMeasureSpec, childHeightMeasureSpec)
        // Height is the main parts plus the input view, or the end view's height if that is
        // taller. The link's height is not added here.
        measureHeightParts = max(measureHeightParts + baseInputView.inputView.measuredHeight, endAdditionalHeight)
        measureWidthParts += baseInputView.inputView.measuredWidth
        // While progress shows, the height must also cover the progress drawable placed below the
        // input view's baseline.
        if (baseInputView.isProgressVisible) {
            measureHeightParts = max(
                measureHeightParts,
                accessoryHolder.requireProgressDrawable().bounds.height() + baseInputView.inputView.baseline
            )
        }
        // The minimum content width is applied before the tag is measured, so the tag's limits use
        // the final content width.
        measureWidthParts = coerceAtLeastMinimumContentWidth(measureWidthParts)
        baseInputView.tagView?.takeIf {
            it.visibility != View.GONE
        }?.also {
            // The tag is measured last and bounded by the content size. It adds nothing to the
            // measured dimensions.
            val mSW = makeAtMostSpec(measureWidthParts)
            val mSH = makeAtMostSpec(measureHeightParts)
            it.measure(mSW, mSH)
        }
        // The width is raised to the view's minimumWidth if needed. The height is set as computed,
        // with no minimum applied.
        baseInputView.setMeasuredDimensionProxy(
            measureWidthParts.coerceAtLeast(baseInputView.minimumWidth),
            measureHeightParts
        )
    }

    override fun onDraw(canvas: Canvas) {
        drawMainParts(canvas)
        // The link is drawn after the main parts, so it appears over anything those parts draw in
        // the same area.
        linkLayout?.draw(canvas)
    }

    override fun updatePlaceholderAndTitle(
        updatePlaceholder: CharSequence,
        updateTitle: CharSequence
    ) {
        baseInputViewController.updatePlaceholderAndTitle(updatePlaceholder, updateTitle)
    }

    override fun updateInputViewHint(isFocus: Boolean) {
        baseInputViewController.updateInputViewHint(isFocus)
    }

    override fun setTypeface(tf: Typeface?, style: Int) {
        baseInputViewController.setTypeface(tf, style)
    }

    override fun setDigits(digits: String?) {
        baseInputViewController.setDigits(digits)
    }

    override fun setZenTheme(zenTheme: ZenThemeModel?) {
        baseInputViewController.setZenTheme(zenTheme)
    }

    override fun setBottomOffsetUnderline(bottomOffsetUnderline: Int) {
        baseInputViewController.setBottomOffsetUnderline(bottomOffsetUnderline)
    }
}
