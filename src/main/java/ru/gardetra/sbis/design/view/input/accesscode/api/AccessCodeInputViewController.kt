/*
 * Drives the access-code input view: it reuses the whole single-line input API through Kotlin
 * delegation and overrides only what the code field needs. attach runs the wrapped controller's
 * own attach first. It then restricts typing to digits, builds the color spans and fills the field
 * with the permanent and blank parts. A watcher then takes over editing and coloring. textWatcher
 * and decorationHelper are lateinit and are assigned only in attach, so attach has to run before
 * focus changes or before maxLengthReachedListener is set.
 */
package ru.gardetra.sbis.design.view.input.accesscode.api

import android.graphics.Canvas
import android.text.SpannableStringBuilder
import android.text.method.DigitsKeyListener
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.core.graphics.ColorUtils
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.view.input.R
import ru.gardetra.sbis.design.view.input.accesscode.AccessCodeInputViewDecorationHelper
import ru.gardetra.sbis.design.view.input.accesscode.AccessCodeInputViewWatcher
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.base.utils.UpdateState
import ru.gardetra.sbis.design.view.input.text.api.single_line.SingleLineInputViewController
import ru.gardetra.sbis.design.view.input.text.api.single_line.SingleLineInputViewControllerApi

/**
 * Класс, отвечающий за работу внешнего API [ru.gardetra.sbis.design.view.input.accesscode.AccessCodeInputView]
 *
 * @property singleLineInputViewController внутренний singleLineInputViewController,
 * необходим для того чтобы предоставить возможность переиспользовать его абсолютно все функции API
 * и переопределить только то что нам нужно
 *
 */
internal class AccessCodeInputViewController(private val singleLineInputViewController: SingleLineInputViewController):
    SingleLineInputViewControllerApi by singleLineInputViewController,
    AccessCodeInputViewApi {

    /**
     * Created in initInputView; it tracks the cursor position and the max-length callback, and
     * recolors text through decorationHelper.
     */
    private lateinit var textWatcher :AccessCodeInputViewWatcher
    private lateinit var decorationHelper: AccessCodeInputViewDecorationHelper

    /**
     * The wrapped controller must attach first, because context, inputView and baseInputView used
     * below come from it.
     */
    override fun attach(baseInputView: BaseInputView, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        singleLineInputViewController.attach(baseInputView, attrs, defStyleAttr, defStyleRes)
        // Only the ten ASCII digits are accepted from key input; the pre-filled parts are set
        // directly with setText.
        actualKeyListener = DigitsKeyListener.getInstance("0123456789")
        // Must run before initInputView, because the watcher is built with decorationHelper.
        initDecorationHelper()
        initInputView()
    }

    override fun updateOnFocusChanged(isFocus: Boolean) {
        singleLineInputViewController.updateOnFocusChanged(isFocus)
        if (isFocus) {
            // On gaining focus the caret jumps to the place the watcher reports, not to where it
            // was left or touched.
            inputView.setSelection(textWatcher.getCursorPosition())
        }
    }

    private fun initDecorationHelper() {
        val readOnlyColorSpan = ForegroundColorSpan(TextColor.READ_ONLY.getValue(context))
        val inputedTextColor = TextColor.DEFAULT.getValue(context)
        // EMPTY_PART_ALPHA of 179 out of 255 draws the unfilled part at about 70% opacity of the
        // default text color.
        val emptyPartColorSpan =
            ForegroundColorSpan(ColorUtils.setAlphaComponent(inputedTextColor, EMPTY_PART_ALPHA))
        val inputedValueColorSpan = ForegroundColorSpan(inputedTextColor)
        decorationHelper =
            AccessCodeInputViewDecorationHelper(readOnlyColorSpan, emptyPartColorSpan, inputedValueColorSpan)
    }

    private fun initInputView() {
        val permanentPart = context.resources.getString(R.string.access_code_input_view_permanent_part)
        val blankPart = context.resources.getString(R.string.access_code_input_view_blank_part)
        val inputView = this.inputView
        textWatcher = AccessCodeInputViewWatcher(inputView, decorationHelper, permanentPart)
        baseInputView.title = context.resources.getString(R.string.access_code_input_view_title)
        val spannedString = SpannableStringBuilder(permanentPart + blankPart)
        // Colors the freshly built text before it is shown.
        decorationHelper.setInitialColorSpan(spannedString, SPACES_COUNT)
        // The text is set before the watcher is registered at the end of this method, so this
        // initial fill does not pass through the watcher.
        inputView.setText(spannedString)
        inputView.setMoveCursorOnFirstTouch(false)
        inputView.requestFocus()
        // Routes focus updates through this class's override, so the caret repositioning also runs
        // on these updates.
        updateFocusCallback = UpdateState { updateOnFocusChanged(this.inputView.isFocused) }

        inputView.addTextChangedListener(textWatcher)
    }

    override fun setSelection(index: Int) {
        singleLineInputViewController.setSelection(index)
    }

    override fun setSelection(start: Int, stop: Int) {
        singleLineInputViewController.setSelection(start, stop)
    }

    override fun coerceAtLeastMinimumContentWidth(width: Int): Int {
       return singleLineInputViewController.coerceAtLeastMinimumContentWidth(width)
    }

    /**
     * The setter forwards the listener to textWatcher, which throws if attach has not run yet.
     */
    override var maxLengthReachedListener: ((newLine: String) -> Unit)? = null
        set(value) {
            field = value
            textWatcher.maxLengthReachedListener = value
        }

    override fun configureFieldBounds(fieldStart: Int, fieldEnd: Int) {
        singleLineInputViewController.configureFieldBounds(fieldStart, fieldEnd)
    }

    override fun configureMaxWidthTextLayouts(availableWidth: Int) {
        singleLineInputViewController.configureMaxWidthTextLayouts(availableWidth)
    }

    override fun drawMainParts(canvas: Canvas) {
        singleLineInputViewController.drawMainParts(canvas)
    }

    companion object {
        private const val EMPTY_PART_ALPHA = 179

        /**
         * Параметр начальной раскраски текста, передаваемый в [AccessCodeInputViewDecorationHelper.setInitialColorSpan].
         */
        private const val SPACES_COUNT = 13
    }

}
