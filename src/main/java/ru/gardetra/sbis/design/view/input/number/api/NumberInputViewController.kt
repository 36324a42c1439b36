/*
 * Builds a number input field on top of a single-line input controller: almost every member of the
 * single-line API is passed through unchanged to the wrapped controller. The numeric settings
 * (fraction digits, minimum, maximum, digit grouping, showing zero) live on a
 * NumberInputViewWatcher, which is reached through the replaceable numberInputViewWatcher
 * provider. On attach, the wrapped controller is attached first and the number style is read from
 * the XML attributes and pushed through the numeric setters. Only after that is the watcher
 * registered as a text listener and NumberInputViewKeyListener installed as the active key
 * listener. Each numeric setter runs formatting again on the current text, so the shown value
 * follows a new setting at once, and detach only unlinks the key listener from the field.
 */
package ru.gardetra.sbis.design.view.input.number.api

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.method.KeyListener
import android.text.method.MovementMethod
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import androidx.annotation.Px
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.TextLayoutTouchManager
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.base.BaseInputViewTextWatcher
import ru.gardetra.sbis.design.view.input.base.InputViewClickListener
import ru.gardetra.sbis.design.view.input.base.InputViewFocusChangedListener
import ru.gardetra.sbis.design.view.input.base.InputViewTouchListener
import ru.gardetra.sbis.design.view.input.base.MaskEditText
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.design.view.input.base.utils.UpdateState
import ru.gardetra.sbis.design.view.input.base.utils.UpdateValueState
import ru.gardetra.sbis.design.view.input.number.NumberInputViewKeyListener
import ru.gardetra.sbis.design.view.input.number.NumberInputViewWatcher
import ru.gardetra.sbis.design.view.input.number.utils.style.NumberStyleHolder
import ru.gardetra.sbis.design.view.input.text.api.single_line.SingleLineInputViewController
import ru.gardetra.sbis.design.view.input.text.api.single_line.SingleLineInputViewControllerApi

/**
 * Контроллер управления [NumberInputView].
 * Позволяет управлять внешнем видом поля ввода с выбором чисел.
 *
 * @see SingleLineInputViewControllerApi
 * @see NumberInputViewApi
 * @see NumberInputViewFractionApi
 */
internal class NumberInputViewController(
    private val singleLineInputViewController: SingleLineInputViewController
) : SingleLineInputViewControllerApi by singleLineInputViewController, NumberInputViewApi, NumberInputViewFractionApi,
    NumberInputViewGroupDecorationApi {

    /**
     * Filled from the XML attributes by loadStyle in attach; applyStyles then copies its property
     * values into the numeric setters.
     */
    private val styleHolder = NumberStyleHolder()

    /**
     * Created on first use and returned by the default numberInputViewWatcher provider; all
     * numeric settings are stored on this object unless the provider is replaced.
     */
    private val watcher by lazy { NumberInputViewWatcher() }

    /**
     * Lazy, so inputView, which comes from the wrapped controller, is read only at first use; when
     * attach is the first to touch it, that happens after the wrapped controller's attach. The
     * listener keeps that field reference until detach clears it.
     */
    private val numberInputViewKeyListener by lazy { NumberInputViewKeyListener(inputView) }

    /**
     * Делегат дробности: при изменении перефильтровывает текущее значение поля.
     */
    internal val fractionDelegate: ReadWriteProperty<Any?, UByte> = object : ReadWriteProperty<Any?, UByte> {
        // Reads the fraction straight from whatever watcher the provider currently returns, so no
        // copy of it is kept in this class.
        override fun getValue(thisRef: Any?, property: KProperty<*>): UByte =
            numberInputViewWatcher().numberFraction

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: UByte) {
            // Reading fraction goes back through getValue, so this compares against the watcher's
            // stored value; an unchanged value leaves the text and the key listener untouched.
            if (fraction != value) {
                // Any non-zero fraction allows a decimal dot in typed input and 0 forbids it; for
                // example, setting 2 enables the dot and setting 0 again disables it.
                numberInputViewKeyListener.allowDot = value != 0u.toUByte()
                // Stored before the replay below, so the watcher processes the text under the new
                // fraction.
                numberInputViewWatcher().numberFraction = value
                // Replays the whole text as if it had just been inserted at position 0 over
                // nothing: for "1234" the call is (text, 0, 0, 4), so the watcher sees every
                // character again.
                numberInputViewWatcher().onTextChanged(inputView.text, 0, 0, inputView.length())
                // Follows onTextChanged, the same order the TextWatcher callbacks arrive in for a
                // real edit, so the watcher finishes reformatting the editable.
                numberInputViewWatcher().afterTextChanged(inputView.text)
                // Runs the key listener's filter over the whole current text with end = length
                // (exclusive). For "12.345" that is 0..6; for empty text it is 0..0. A non-null
                // result replaces the field text, and null leaves it as is.
                numberInputViewKeyListener.filter(
                    inputView.text, 0, inputView.length(),
                    inputView.text, 0, inputView.length()
                )?.let(inputView::setText)
            }
        }
    }

    /**
     * Pushes the loaded style through the public setters rather than into the watcher directly, so
     * each change gets the same side effects (key listener update, reformatting, hint refresh)
     * that a caller's change would.
     */
    private fun applyStyles() {
        // Fraction is applied first, so the key listener and watcher already know whether a dot is
        // allowed when the max and min setters process the text again.
        fraction = styleHolder.property.fraction
        maxValue = styleHolder.property.maxValue
        minValue = styleHolder.property.minValue
        isShownZeroValue = styleHolder.property.isShownZeroValue
    }

    /**
     * Must stay after fractionDelegate: the by-expression is evaluated during construction in
     * declaration order, so moving this above the delegate would read a field that is still null.
     */
    override var fraction: UByte by fractionDelegate

    /**
     * Every numeric getter and setter goes through this provider, and by default it returns the
     * lazy watcher. Being an internal var, it can be swapped, but attach registers as a text
     * listener only the object it returns at that moment.
     */
    internal var numberInputViewWatcher: () -> NumberInputViewWatcher =
        { watcher }

    /**
     * Only clears the key listener's field reference; the watcher stays registered on the field
     * and nothing is passed to the wrapped controller.
     */
    internal fun detach() {
        numberInputViewKeyListener.inputView = null
    }

    override fun attach(view: BaseInputView, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        // Has to run first, because inputView, which applyStyles and the lines below use, comes
        // from the wrapped controller.
        singleLineInputViewController.attach(view, attrs, defStyleAttr, defStyleRes)
        styleHolder.loadStyle(view.context, attrs, defStyleAttr, defStyleRes)
        // Runs before the watcher is added as a text listener, so the text reassignments in the
        // max and min setters do not yet reach this watcher through the listener path.
        applyStyles()
        inputView.addTextChangedListener(numberInputViewWatcher())
        // Installs the number key listener through the wrapped controller's actualKeyListener
        // setter.
        actualKeyListener = numberInputViewKeyListener
    }

    /**
     * Максимальное значение
     */
    override var maxValue: Double
        get() = numberInputViewWatcher().max
        set(value) {
            numberInputViewWatcher().max = value
            // Assigning the text to itself goes through setText, so the registered TextWatchers
            // and the field's InputFilters run again and the current value is processed under the
            // new maximum.
            inputView.text = inputView.text
        }

    /**
     * Минимальное значение
     */
    override var minValue: Double
        get() = numberInputViewWatcher().min
        set(value) {
            numberInputViewWatcher().min = value
            // Same self-assignment as in maxValue, so the text is processed again under the new
            // minimum.
            inputView.text = inputView.text
        }

    /**
     * Разделять ли разряды на группы; текущее значение переформатируется сразу.
     */
    override var usesGroupingSeparator: Boolean
        get() = numberInputViewWatcher().usesGroupingSeparator
        set(value) {
            numberInputViewWatcher().usesGroupingSeparator = value
            // Only afterTextChanged is replayed, and there is no early return on an unchanged
            // value, so the text is reformatted even when the flag stays the same.
            numberInputViewWatcher().afterTextChanged(inputView.text)
        }

    /**
     * Флаг отображения нулевых значений
     */
    override var isShownZeroValue: Boolean
        get() = numberInputViewWatcher().isShownZeroValue
        set(value) {
            // Skipping an equal value avoids both a reformat and a hint refresh.
            if (isShownZeroValue == value) return
            numberInputViewWatcher().isShownZeroValue = value
            numberInputViewWatcher().afterTextChanged(inputView.text)
            // Called last, once the watcher holds the new flag and the text has been reformatted,
            // through the wrapped controller's hint callback.
            updateHintCallback.onChange()
        }

    /**
     * Both the getter and the setter go straight to the wrapped controller; a later assignment
     * overwrites the number key listener that attach installed.
     */
    override var actualKeyListener: KeyListener
        get() = singleLineInputViewController.actualKeyListener
        set(value) {
            singleLineInputViewController.actualKeyListener = value
        }
    override var baseInputView: BaseInputView
        get() = singleLineInputViewController.baseInputView
        set(value) {
            singleLineInputViewController.baseInputView = value
        }
    override var clearFocusOnBackPressed: Boolean
        get() = singleLineInputViewController.clearFocusOnBackPressed
        set(value) {
            singleLineInputViewController.clearFocusOnBackPressed = value
        }

    override fun setBottomOffsetUnderline(@Px offset: Int) {
        singleLineInputViewController.setBottomOffsetUnderline(offset)
    }

    override fun setDigits(digits: String?) {
        singleLineInputViewController.setDigits(digits)
    }

    override var filters: Array<InputFilter>
        get() = singleLineInputViewController.filters
        set(value) {
            singleLineInputViewController.filters = value
        }
    override var gravity: Int
        get() = singleLineInputViewController.gravity
        set(value) {
            singleLineInputViewController.gravity = value
        }
    override var inputType: Int
        get() = singleLineInputViewController.inputType
        set(value) {
            singleLineInputViewController.inputType = value
        }
    override var linkText: String
        get() = singleLineInputViewController.linkText
        set(value) {
            singleLineInputViewController.linkText = value
        }
    override var maxLength: Int
        get() = singleLineInputViewController.maxLength
        set(value) {
            singleLineInputViewController.maxLength = value
        }
    override var movementMethod: MovementMethod?
        get() = singleLineInputViewController.movementMethod
        set(value) {
            singleLineInputViewController.movementMethod = value
        }
    override var onEditorActionListener: ((BaseInputView, Int, KeyEvent?) -> Boolean)?
        get() = singleLineInputViewController.onEditorActionListener
        set(value) {
            singleLineInputViewController.onEditorActionListener = value
        }
    override var onFieldClickListener: View.OnClickListener?
        get() = singleLineInputViewController.onFieldClickListener
        set(value) {
            singleLineInputViewController.onFieldClickListener = value
        }
    override var onFieldTouchListener: View.OnTouchListener?
        get() = singleLineInputViewController.onFieldTouchListener
        set(value) {
            singleLineInputViewController.onFieldTouchListener = value
        }
    override var onHideKeyboard: Boolean
        get() = singleLineInputViewController.onHideKeyboard
        set(value) {
            singleLineInputViewController.onHideKeyboard = value
        }
    override var onLinkClickListener: ((View) -> Unit)?
        get() = singleLineInputViewController.onLinkClickListener
        set(value) {
            singleLineInputViewController.onLinkClickListener = value
        }

    /**
     * Stored by the wrapped controller; this class adds no numeric handling before the callback.
     */
    override var onValueChanged: ((BaseInputView, String) -> Unit)?
        get() = singleLineInputViewController.onValueChanged
        set(value) {
            singleLineInputViewController.onValueChanged = value
        }

    override var placeholder: CharSequence
        get() = singleLineInputViewController.placeholder
        set(value) {
            singleLineInputViewController.placeholder = value
        }
    override var readOnly: Boolean
        get() = singleLineInputViewController.readOnly
        set(value) {
            singleLineInputViewController.readOnly = value
        }
    override var showPlaceholderAsTitle: Boolean
        get() = singleLineInputViewController.showPlaceholderAsTitle
        set(value) {
            singleLineInputViewController.showPlaceholderAsTitle = value
        }
    override var showSoftInputOnFocus: Boolean
        get() = singleLineInputViewController.showSoftInputOnFocus
        set(value) {
            singleLineInputViewController.showSoftInputOnFocus = value
        }
    override var title: String
        get() = singleLineInputViewController.title
        set(value) {
            singleLineInputViewController.title = value
        }

    override var updateDigitsCallback: UpdateValueState<String>
        get() = singleLineInputViewController.updateDigitsCallback
        set(value) {
            singleLineInputViewController.updateDigitsCallback = value
        }
    override var updateEllipsisCallback: UpdateState
        get() = singleLineInputViewController.updateEllipsisCallback
        set(value) {
            singleLineInputViewController.updateEllipsisCallback = value
        }
    override var updateFocusCallback: UpdateState
        get() = singleLineInputViewController.updateFocusCallback
        set(value) {
            singleLineInputViewController.updateFocusCallback = value
        }
    /**
     * This is the same callback that isShownZeroValue fires after a change, so replacing it
     * changes what that setter notifies.
     */
    override var updateHintCallback: UpdateState
        get() = singleLineInputViewController.updateHintCallback
        set(value) {
            singleLineInputViewController.updateHintCallback = value
        }
    override var updatePropertyCallback: UpdateState
        get() = singleLineInputViewController.updatePropertyCallback
        set(value) {
            singleLineInputViewController.updatePropertyCallback = value
        }
    override var validationStatus: ValidationStatus
        get() = singleLineInputViewController.validationStatus
        set(value) {
            singleLineInputViewController.validationStatus = value
        }
    /**
     * Adds no numeric parsing here: it returns and stores exactly what the wrapped controller
     * does.
     */
    override var value: CharSequence
        get() = singleLineInputViewController.value
        set(value) {
            singleLineInputViewController.value = value
        }
    override var valueSize: Float
        get() = singleLineInputViewController.valueSize
        set(value) {
            singleLineInputViewController.valueSize = value
        }
    override val clickListener: InputViewClickListener
        get() = singleLineInputViewController.clickListener

    override val context: Context
        get() = singleLineInputViewController.context

    override fun getDefaultHeightChildMeasureSpec(@Px size: Int, heightMeasureSpec: Int): Int {
        return singleLineInputViewController.getDefaultHeightChildMeasureSpec(size, heightMeasureSpec)
    }

    override fun getDefaultWidthChildMeasureSpec(@Px size: Int, widthMeasureSpec: Int): Int {
        return singleLineInputViewController.getDefaultWidthChildMeasureSpec(size, widthMeasureSpec)
    }

    override val focusChangedListener: InputViewFocusChangedListener
        get() = singleLineInputViewController.focusChangedListener

    override var imeOptions: Int
        get() = singleLineInputViewController.imeOptions
        set(value) {
            singleLineInputViewController.imeOptions = value
        }
    override val innerSpacing: Int
        get() = singleLineInputViewController.innerSpacing

    /**
     * The numeric setters and the fraction delegate read this from the wrapped controller on each
     * access rather than caching it.
     */
    override val inputView: MaskEditText
        get() = singleLineInputViewController.inputView

    override val touchListener: InputViewTouchListener
        get() = singleLineInputViewController.touchListener

    override val touchManager: TextLayoutTouchManager
        get() = singleLineInputViewController.touchManager

    override val valueHeight: Int
        get() = singleLineInputViewController.valueHeight

    /**
     * The wrapped controller's own text watcher, separate from the number watcher that attach adds
     * to the field.
     */
    override val valueChangedWatcher: BaseInputViewTextWatcher
        get() = singleLineInputViewController.valueChangedWatcher

    override var isAccent: Boolean
        get() = singleLineInputViewController.isAccent
        set(value) {
            singleLineInputViewController.isAccent = value
        }

    override var isClearVisible: Boolean
        get() = singleLineInputViewController.isClearVisible
        set(value) {
            singleLineInputViewController.isClearVisible = value
        }

    override var isExpandedTitle: Boolean
        get() = singleLineInputViewController.isExpandedTitle
        set(value) {
            singleLineInputViewController.isExpandedTitle = value
        }

    override var isFontIconLink: Boolean
        get() = singleLineInputViewController.isFontIconLink
        set(value) {
            singleLineInputViewController.isFontIconLink = value
        }

    override var isLinkVisible: Boolean
        get() = singleLineInputViewController.isLinkVisible
        set(value) {
            singleLineInputViewController.isLinkVisible = value
        }

    override var isProgressVisible: Boolean
        get() = singleLineInputViewController.isProgressVisible
        set(value) {
            singleLineInputViewController.isProgressVisible = value
        }

    override var isRequiredField: Boolean
        get() = singleLineInputViewController.isRequiredField
        set(value) {
            singleLineInputViewController.isRequiredField = value
        }

    override var isSelectAllOnBeginEditing: Boolean
        get() = singleLineInputViewController.isSelectAllOnBeginEditing
        set(value) {
            singleLineInputViewController.isSelectAllOnBeginEditing = value
        }

    override fun setSelection(index: Int) {
        singleLineInputViewController.setSelection(index)
    }

    override fun updateEllipsis(isEllipsis: Boolean) {
        singleLineInputViewController.updateEllipsis(isEllipsis)
    }

    override fun updateInputViewHint(isIconVisible: Boolean) {
        singleLineInputViewController.updateInputViewHint(isIconVisible)
    }

    override fun updateInternalVisibility(isIconVisible: Boolean, isExpanded: Boolean, isAnimated: Boolean): Boolean =
        singleLineInputViewController.updateInternalVisibility(isIconVisible, isExpanded, isAnimated)

    override fun updateOnFocusChanged(hasFocus: Boolean) {
        singleLineInputViewController.updateOnFocusChanged(hasFocus)
    }

    /**
     * Forwarded unchanged; the numeric settings held by the watcher play no part in this result.
     */
    override fun updateOnPropertiesChanged(): Boolean =
        singleLineInputViewController.updateOnPropertiesChanged()
}
