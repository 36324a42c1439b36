/*
 * Checks under Robolectric that setTextUpdateListener, applied to a DateInputView, reports the
 * text the view holds after its value is set. The string captured by the listener must equal the
 * view's own value.
 */
package ru.gardetra.sbis.clients_representative_create.ui

import android.view.ContextThemeWrapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.design.view.input.mask.date.DateInputView

/**
 * Адаптеры привязки создания представителя: слушатель поля даты получает введённый текст.
 */
@RunWith(RobolectricTestRunner::class)
class BindingAdaptersTest {

    /**
     * The application context is wrapped in BaseAppTheme, so the view is created with the app's
     * theme attributes.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), ru.gardetra.saby.my.R.style.BaseAppTheme)

    @Test
    fun `a date field's text update listener gets the field's new text`() {
        val view = DateInputView(context)
        var updated: String? = null

        setTextUpdateListener(view) { updated = it }
        // Setting value is the step that should fire the listener.
        view.value = "01.02.2024"

        assertEquals(view.value.toString(), updated)
    }
}
