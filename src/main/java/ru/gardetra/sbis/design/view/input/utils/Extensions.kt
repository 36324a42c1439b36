package ru.gardetra.sbis.design.view.input.utils

import android.text.Selection
import android.text.Spannable
import android.text.TextWatcher
import android.view.KeyEvent
import android.widget.EditText
import java.math.BigDecimal
import ru.gardetra.sbis.design.view.input.base.BaseInputView

/**
 * Удаляет из строки пробельные символы и возвращает очищенный вариант.
 * @return Очищенный результат в виде строки [String].
 */
fun CharSequence.getValueWithoutFormatting(): String {
    // Only whitespace is removed, so "1 234 567" becomes "1234567", while a comma in "1 234,5"
    // stays and the parsers below reject it.
    return filterNot { it.isWhitespace() }.toString()
}

/**
 * Возвращает значение поля без пробелов, приведённое к целому числу.
 * @return целое значение поля
 */
fun BaseInputView.intValue(): Int {
    // Throws NumberFormatException on empty text, non-digits or values beyond Int range, such as
    // "2 147 483 648".
    return Integer.parseInt(value.getValueWithoutFormatting())
}

/**
 * Возвращает значение поля без пробелов, приведённое к целому числу.
 * @return целое значение поля или null, если значение не может быть приведено к целому числу
 */
fun BaseInputView.intValueOrNull(): Int? {
    return value.getValueWithoutFormatting().toIntOrNull()
}

/**
 * Возвращает значение поля без пробелов, приведённое к дробному числу.
 * @return дробное значение поля
 */
fun BaseInputView.floatValue(): Float {
    return java.lang.Float.parseFloat(value.getValueWithoutFormatting())
}

/**
 * Возвращает значение поля без пробелов, приведённое к дробному числу.
 * @return дробное значение поля или null, если значение не может быть приведено к дробному числу
 */
fun BaseInputView.floatValueOrNull(): Float? {
    return value.getValueWithoutFormatting().toFloatOrNull()
}

/**
 * Возвращает значение поля без пробелов, приведённое к дробному числу.
 * @return дробное значение поля
 */
fun BaseInputView.doubleValue(): Double {
    return java.lang.Double.parseDouble(value.getValueWithoutFormatting())
}

/**
 * Возвращает значение поля без пробелов, приведённое к дробному числу.
 * @return дробное значение поля или null, если значение не может быть приведено к дробному числу
 */
fun BaseInputView.doubleValueOrNull(): Double? {
    return value.getValueWithoutFormatting().toDoubleOrNull()
}

/**
 * Возвращает значение поля без пробелов в формате [BigDecimal].
 * @return значение в формате [BigDecimal]
 */
fun BaseInputView.bigDecimalValue(): BigDecimal {
    // Throws NumberFormatException on empty text. The scale follows the text, so "1 000.50" gives
    // 1000.50 with scale 2.
    return BigDecimal(value.getValueWithoutFormatting())
}

/**
 * Возвращает значение поля без пробелов в формате [BigDecimal].
 * @return значение в формате [BigDecimal] или null, если значение не может быть приведено к числу
 */
fun BaseInputView.bigDecimalValueOrNull(): BigDecimal? {
    return value.getValueWithoutFormatting().toBigDecimalOrNull()
}

/**
 * Симулирует ввод нажатием на определёный клавишный код.
 * @param keyCode Клавишный код, который должен симулировать пользователь.
 */
fun BaseInputView.dispatchVirtualKeyCode(keyCode: Int) {
    // A press is sent to the inner inputView as key down, then key up.
    val eventDown = KeyEvent(KeyEvent.ACTION_DOWN, keyCode)
    val eventUp = KeyEvent(KeyEvent.ACTION_UP, keyCode)

    inputView.dispatchKeyEvent(eventDown)
    inputView.dispatchKeyEvent(eventUp)
}

/**
 * Симулирует нажатие на определённое событие клавиши.
 * @param keyEvent Событие клавиши, которое должно вызвать пользователь.
 */
fun BaseInputView.dispatchVirtualKeyEvent(keyEvent: KeyEvent) {
    inputView.dispatchKeyEvent(keyEvent)
}

/**
 * Выделяет всё содержимое.
 */
fun BaseInputView.selectAll() {
    setSelection(0, value.length)
}

/**
 * Безопасно устанавливает выбор текстового курсора в строке.
 * @param index Индекс в строке для выбора.
 */
fun Spannable.safeSetSelection(index: Int) {
    // Clamps to the text bounds. On a 5-character text, -1 becomes 0 and 10 becomes 5.
    Selection.setSelection(this, index.coerceIn(0, length))
}

/**
 * Установить текстовое значение с сохранением выделения.
 *
 * @param newValue устанавливаемое значение
 */
fun BaseInputView.setValueKeepSelection(newValue: String) {
    // Both flags must be read before setValue replaces the text. An empty field counts as wholly
    // selected, since 0 == 0, so the new text ends up fully selected.
    val wholeSelected = selectionEnd - selectionStart == value.length
    val cursorOnLast = selectionEnd == value.length
    value = newValue
    // wholeSelected goes first because it also implies cursorOnLast. Otherwise the selection is
    // left as setValue sets it.
    when {
        wholeSelected -> selectAll()
        cursorOnLast -> setSelection(value.length)
    }
}

/**
 * Заменить [TextWatcher] первым в списке.
 *
 * @param firstListener   [TextWatcher], который станет первым
 * @param secondListener  [TextWatcher], до которого вставится первый
 */
fun EditText.addFirstListenerBeforeSecondListener(firstListener: TextWatcher, secondListener: TextWatcher) {
    // Watchers run in the order added, so re-adding secondListener puts it after firstListener.
    // Watchers added earlier still run before both.
    removeTextChangedListener(secondListener)
    addTextChangedListener(firstListener)
    addTextChangedListener(secondListener)
}
