/*
 * Compares the text sizes of two MoneyInputViews built from attribute sets. One is created
 * undecorated. The other is decorated with an explicit money size of 100px and then switched to
 * undecorated.
 */
package ru.gardetra.sbis.design.view.input.money.api

import android.view.ContextThemeWrapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.design.view.input.R
import ru.gardetra.sbis.design.view.input.money.MoneyInputView

/**
 * Размер текста поля ввода суммы при включении и выключении декорирования.
 */
@RunWith(RobolectricTestRunner::class)
class MoneyInputViewControllerTest {

    private val context =
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), ru.gardetra.saby.my.R.style.BaseAppTheme)

    @Test
    fun `turning decoration off restores the undecorated text size, not the money size`() {
        // This reference view has decoration off from the start, so its text size is the
        // undecorated size.
        val undecorated = MoneyInputView(
            context,
            Robolectric.buildAttributeSet().addAttribute(R.attr.inputView_isDecorated, "false").build()
        )
        // The decorated view gets a distinct 100 px money size, so a leftover money size would
        // show in the comparison.
        val field = MoneyInputView(
            context,
            Robolectric.buildAttributeSet().addAttribute(R.attr.inputView_moneySize, "100px").build()
        )

        // Switching decoration off at run time must give the same size as the reference view.
        field.isDecorated = false

        assertEquals(undecorated.inputView.textSize, field.inputView.textSize)
    }
}
