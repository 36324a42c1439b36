/*
 * Builds a MoneyInputView with fractions off, sets the value 1234567 and simulates a backspace
 * over a group separator through the inner text view.
 */
package ru.gardetra.sbis.design.view.input.money

import android.view.ContextThemeWrapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.design.view.input.utils.intValue

/**
 * Стёртый пробел между разрядами суммы стирает цифру прямо перед ним, а не соседнюю.
 */
@RunWith(RobolectricTestRunner::class)
class MoneyInputViewTextFormatterDefaultTest {

    @Test
    fun `стёртый пробел в 1 234 567 удаляет цифру перед ним`() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), ru.gardetra.saby.my.R.style.BaseAppTheme)
        val field = MoneyInputView(context).apply {
            fraction = MoneyInputViewFraction.OFF
            value = "1234567"
        }
        assertEquals("1 234 567", field.value.toString())

        field.inputView.setSelection(6)
        // In "1 234 567", index 5 is the space between 234 and 567, and with the cursor at 6 this
        // mimics a backspace. The digit 4 before the space should go, leaving 123567.
        field.inputView.text!!.delete(5, 6)

        assertEquals(123567, field.intValue())
    }
}
