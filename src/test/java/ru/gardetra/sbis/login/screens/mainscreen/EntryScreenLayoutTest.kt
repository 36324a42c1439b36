package ru.gardetra.sbis.login.screens.mainscreen

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.databinding.AuthEntryFragmentBinding

/**
 * Экран входа: разметка [EntryFragment] в теме входа связывается со всеми своими полями.
 */
@RunWith(RobolectricTestRunner::class)
class EntryScreenLayoutTest {

    @Test
    fun `entry screen layout binds its header, fields and search stub`() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AuthThemeBlue)

        val binding = AuthEntryFragmentBinding.inflate(LayoutInflater.from(context))

        assertNotNull(binding.authHeader)
        assertNotNull(binding.authFieldsLayout.authEntryTabContent)
        assertNotNull(binding.authSearchContainerStub.inflate())
    }
}
