package ru.gardetra.sbis.design.view.input.base

import android.annotation.SuppressLint
import android.content.Context
import android.text.Selection
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.accessibility.AccessibilityNodeInfo
import androidx.appcompat.widget.AppCompatEditText
import ru.gardetra.sbis.design.utils.KeyboardUtils

/**
 * Внутреннее поле ввода [BaseInputView], поддерживающее маску ввода.
 *
 * @constructor Конструктор для создания в коде.
 */
class MaskEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Маска ввода. Символы маски, не являющиеся местом для ввода, не считаются значением поля.
     */
    var mask: String? = null

    /**
     * Действие обновления многоточия поля, выставляется владельцем поля.
     */
    var updateEllipsis: (() -> Unit)? = null

    /**
     * Подсказка для сервисов доступности.
     */
    private var accessibilityHint: CharSequence? = null

    /**
     * Перемещать ли курсор при первом касании незафокусированного поля.
     */
    private var moveCursorOnFirstTouch = true

    /**
     * Делегат, определяющий позицию курсора при первом касании.
     */
    private var moveCursorDelegate: ((CharSequence, InputViewCharCursor) -> Unit)? = null

    /**
     * Пусто ли значение [value] с учётом маски: символы маски и пробелы значением не считаются.
     */
    fun isEmptyValue(value: CharSequence? = text): Boolean {
        if (value.isNullOrEmpty()) return true
        val maskChars = mask.orEmpty().filterNot { it.isLetterOrDigit() }.toSet()
        return value.all { it.isWhitespace() || it == FIGURE_SPACE || it in maskChars }
    }

    /**
     * Установить, перемещать ли курсор при первом касании незафокусированного поля.
     */
    fun setMoveCursorOnFirstTouch(isMove: Boolean) {
        moveCursorOnFirstTouch = isMove
    }

    /**
     * Установить делегат, определяющий позицию курсора при первом касании поля.
     */
    fun setMoveCursorDelegate(delegate: ((text: CharSequence, cursor: InputViewCharCursor) -> Unit)?) {
        moveCursorDelegate = delegate
    }

    /**
     * Показать или скрыть клавиатуру для поля.
     */
    fun setKeyboardVisibility(isVisible: Boolean) {
        if (isVisible) {
            requestFocus()
            KeyboardUtils.showKeyboard(this)
        } else {
            KeyboardUtils.hideKeyboard(this)
        }
    }

    /**
     * Установить подсказку для сервисов доступности.
     */
    fun setAccessibilityHint(hint: CharSequence?) {
        accessibilityHint = hint
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val isFirstTouch = !isFocused && event.action == MotionEvent.ACTION_UP
        val result = super.onTouchEvent(event)
        if (isFirstTouch && moveCursorOnFirstTouch && isFocused) {
            val value = text ?: return result
            val cursor = InputViewCharCursor(value.length)
            moveCursorDelegate?.invoke(value, cursor)
            Selection.setSelection(value, cursor.index.coerceIn(0, value.length))
        }
        return result
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        accessibilityHint?.let { info.hintText = it }
    }

    private companion object {
        /** Пробел ширины цифры, которым маска заполняет места для ввода. */
        const val FIGURE_SPACE = '\u2007'
    }
}
