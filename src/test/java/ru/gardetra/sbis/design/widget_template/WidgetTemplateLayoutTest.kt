/*
 * Sets a custom view as the title's right view, clears it with null, sets the same view again and
 * then checks its parent.
 */
package ru.gardetra.sbis.design.widget_template

import android.view.ContextThemeWrapper
import android.view.View
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Шаблон виджета: правая вью заголовка, снятая через null, при повторной установке снова становится
 * дочерней вью шаблона.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetTemplateLayoutTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), ru.gardetra.saby.my.R.style.BaseAppTheme)

    @Test
    fun `a right custom view set again after clearing is a child of the layout again`() {
        val layout = WidgetTemplateLayout(context)
        val custom = View(context)

        layout.titleApi.setRightCustomView(custom)
        // Passing null clears the right view before the same view is set again.
        layout.titleApi.setRightCustomView(null)
        layout.titleApi.setRightCustomView(custom)

        // assertSame checks identity, so custom must sit directly in the layout rather than in a
        // nested container.
        assertSame(layout, custom.parent)
    }
}
