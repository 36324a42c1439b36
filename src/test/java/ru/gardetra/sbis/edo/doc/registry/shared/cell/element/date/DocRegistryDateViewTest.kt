/*
 * Checks that DocRegistryDateView.setData with a null color attribute resets the text color to its
 * value after construction. It must not keep the color set by the previous call, which passed
 * primaryIconColor.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.date

import android.view.ContextThemeWrapper
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.saby.my.R

/**
 * Дата без своего цвета показывается цветом view по умолчанию.
 */
@RunWith(RobolectricTestRunner::class)
class DocRegistryDateViewTest {

    @Test
    fun `date without a color after a colored date gets the default color`() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.BaseAppTheme)
        val view = DocRegistryDateView(context)
        // Captured before any setData call, as the baseline for the final comparison.
        val defaultColor = view.textColors.defaultColor

        view.setData(DocRegistryDateView.ViewMode.Date, Date(), R.attr.primaryIconColor)
        view.setData(DocRegistryDateView.ViewMode.Date, Date(), null)

        assertEquals(defaultColor, view.textColors.defaultColor)
    }
}
