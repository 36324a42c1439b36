/*
 * Measures PersonHelloView twice, first unconstrained and then at exactly its own resulting width,
 * and expects the name child to keep the same width. With 20 px padding on each side, this checks
 * that the padding is taken from the text width only once.
 */
package ru.gardetra.sbis.design.profile.hello

import android.view.ContextThemeWrapper
import android.view.View.MeasureSpec
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Приветственная карточка: отступы по бокам отнимаются от ширины текста один раз.
 */
@RunWith(RobolectricTestRunner::class)
class PersonHelloViewTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), ru.gardetra.saby.my.R.style.BaseAppTheme)

    @Test
    fun `a padded card as wide as its content gives the name its full width`() {
        val view = PersonHelloView(context).apply {
            setPadding(20, 0, 20, 0)
            personHelloData = PersonHelloData(firstName = "Konstantin-Maximilian Alexandrovich")
        }
        val unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        view.measure(unspecified, unspecified)
        // Index 2 is taken as the name view, which relies on the child order PersonHelloView
        // builds.
        val name = view.getChildAt(2)
        val nameWidth = name.measuredWidth

        // The card is re-measured at exactly the width it asked for in the first pass, so any
        // extra deduction of padding would show as a narrower name.
        view.measure(MeasureSpec.makeMeasureSpec(view.measuredWidth, MeasureSpec.EXACTLY), unspecified)

        assertEquals(nameWidth, name.measuredWidth)
    }
}
