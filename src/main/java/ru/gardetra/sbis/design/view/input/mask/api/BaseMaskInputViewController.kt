/*
 * Adds mask handling to a single-line input controller whose other API calls are delegated to it.
 * On attach it wires the digit and ellipsis callbacks, attaches the wrapped controller, builds the
 * mask text watcher from styled attributes and puts the value watcher after it. The mask, max
 * length and unmasked value are all read from the watcher's mask. A digit change rebuilds the key
 * listener, then reapplies the editor settings, through an ellipsis update if the field has focus.
 */
package ru.gardetra.sbis.design.view.input.mask.api

import android.text.method.DigitsKeyListener
import android.util.AttributeSet

import ru.gardetra.sbis.design.view.input.R
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.base.utils.ellipsizeOnFocusChange
import ru.gardetra.sbis.design.view.input.base.utils.UpdateState
import ru.gardetra.sbis.design.view.input.base.utils.UpdateValueState
import ru.gardetra.sbis.design.view.input.mask.BaseMaskInputViewTextWatcher
import ru.gardetra.sbis.design.view.input.mask.MaskInputViewUnmaskedValueFormatter
import ru.gardetra.sbis.design.view.input.text.api.single_line.SingleLineInputViewController
import ru.gardetra.sbis.design.view.input.text.api.single_line.SingleLineInputViewControllerApi

import timber.log.Timber

/**
 * Базовый контроллер для полей ввода с маской.
 */
internal abstract class BaseMaskInputViewController(
    private val singleLineInputViewController: SingleLineInputViewController
) : SingleLineInputViewControllerApi by singleLineInputViewController,
    BaseMaskInputViewControllerApi {

    /**
     * Коллбек для определения возможности применения маски
     *
     * @return true, если маска задана корректна
     */
    abstract fun checkMask(mask: String): Boolean

    private lateinit var maskTextWatcher: BaseMaskInputViewTextWatcher

    private val unmaskedValueFormatter = MaskInputViewUnmaskedValueFormatter()

    /**
     * Сырой тип поля ввода, который указан в системе отображения для поля с маской
     */
    open val editorRawInputType: Int? = null

    override fun attach(
        baseInputView: BaseInputView,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) {
        // Set before the wrapped attach, so any digits applied during that attach go through this
        // controller's setDigits.
        updateDigitsCallback = UpdateValueState<String> { digits -> setDigits(digits) }

        singleLineInputViewController.attach(
            baseInputView, attrs, defStyleAttr, defStyleRes
        )

        // Set after the wrapped attach, so it replaces any callback that attach set and uses this
        // class's ellipsis logic.
        updateEllipsisCallback = UpdateState {
            updateEllipsis(inputView.isFocused)
        }

        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.MaskInputView,
            defStyleAttr,
            defStyleRes
        )
        @Suppress("LeakingThis")
        maskTextWatcher = createMaskTextWatcher(typedArray, attrs, defStyleAttr, defStyleRes)
        // Recycled only after the watcher is built, because the watcher is created from this typed
        // array.
        typedArray.recycle()

        inputView.addTextChangedListener(maskTextWatcher)
        // Removing and re-adding the value watcher puts it after the mask watcher, so on each edit
        // it runs after the mask watcher has run.
        inputView.removeTextChangedListener(valueChangedWatcher)
        inputView.addTextChangedListener(valueChangedWatcher)
        inputView.mask = mask
    }

    override var mask: String
        get() = maskTextWatcher.mask
        set(value) {
            // A mask that fails checkMask is ignored, so the watcher and the view keep the
            // previous mask.
            if (checkMask(value)) {
                // The watcher reapplies the new mask to the text already typed, and then the view
                // is laid out again.
                maskTextWatcher.changeMask(value, inputView.editableText)
                inputView.mask = value
                inputView.requestLayout()
            }
        }

    /**
     * Max length follows the mask, so a 10-character mask gives 10; the setter only logs a warning
     * and ignores the value.
     */
    override var maxLength: Int
        get() = mask.length
        set(_) = Timber.w(UnsupportedOperationException("Use mask to set max length"))

    override fun setSelection(index: Int) {
        singleLineInputViewController.setSelection(index)
    }

    /**
     * Shows the keyboard unless soft input is disabled, and does not force the selection
     * controllers to refresh.
     */
    override fun updateEllipsis(isFocus: Boolean) {
        updateEllipsis(
            isFocus = isFocus,
            showKeyboard = !isDisableSoftInput,
            forceRefreshSelectionControllers = false
        )
    }

    private fun updateEllipsis(
        isFocus: Boolean,
        showKeyboard: Boolean,
        forceRefreshSelectionControllers: Boolean
    ) {
        // The editor settings are applied when the helper reports that a refresh is needed or when
        // the caller forces one.
        inputView.ellipsizeOnFocusChange(
            isFocus,
            actualKeyListener,
            showKeyboard
        ) { _, isRefreshRequired ->
            applyEditorConfiguration(forceRefreshSelectionControllers || isRefreshRequired)
        }
    }

    /**
     * Null text is treated as an empty string before the mask is removed.
     */
    override val unmaskedValue: String
        get() = unmaskedValueFormatter.format(inputView.text ?: String(), mask)

    override fun setDigits(digits: String?) {
        digits?.also {
            // The figure space is added to the allowed characters so the listener accepts it as
            // well as the given digits; null digits change nothing.
            actualKeyListener = DigitsKeyListener.getInstance(it + "\u2007")
            // если поле в фокусе, то пересоздадим key listener, чтобы применить новые цифры
            if (inputView.isFocused) {
                updateEllipsis(
                    isFocus = true,
                    showKeyboard = false,
                    forceRefreshSelectionControllers = true
                )
            } else {
                applyEditorConfiguration()
            }
        }
    }

    fun applyEditorConfiguration(forceRefreshSelectionControllers: Boolean = false): Boolean {
        // With no raw input type set, the view is left unchanged and false is returned.
        val rawInputType = editorRawInputType ?: return false
        val isInputTypeChanged = inputView.inputType != rawInputType
        if (isInputTypeChanged) {
            inputView.setRawInputType(rawInputType)
        }

        // форсим обновление
        return isInputTypeChanged || forceRefreshSelectionControllers
    }

    /**
     * Passes the range straight to the wrapped controller.
     */
    override fun setSelection(start: Int, stop: Int) {
        singleLineInputViewController.setSelection(start, stop)
    }

}
