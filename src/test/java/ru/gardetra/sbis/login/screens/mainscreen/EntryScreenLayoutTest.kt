/*
 * Inflates the entry screen layout under the blue auth theme in Robolectric and checks its
 * bindings and how the header renders. The first test only inflates the layout and reads the
 * binding. The second wraps the binding in the entry view with default arguments and the default
 * mode's config, renders one model and reads the header's button container.
 */
package ru.gardetra.sbis.login.screens.mainscreen

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.core.view.isVisible
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.common.utils.GeneralAuthUiConfig
import ru.gardetra.sbis.login.contract.AuthMode
import ru.gardetra.sbis.login.databinding.AuthEntryFragmentBinding
import ru.gardetra.sbis.login.screens.mainscreen.config.EntryScreenConfig
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStore
import ru.gardetra.sbis.login.screens.mainscreen.store.data.EntryScreenArgs
import ru.gardetra.sbis.login.screens.mainscreen.ui.EntryView
import ru.gardetra.sbis.login.screens.mainscreen.ui.EntryViewImpl

/**
 * Экран входа: разметка [EntryFragment] в теме входа связывается со всеми своими полями, шапка показывает
 * кнопку настроек прокси.
 */
@RunWith(RobolectricTestRunner::class)
class EntryScreenLayoutTest {

    @Test
    fun `entry screen layout binds its header, fields and search stub`() {
        // The layout is inflated through this themed wrapper, so the theme attributes it
        // references resolve from the blue auth theme.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AuthThemeBlue)

        val binding = AuthEntryFragmentBinding.inflate(LayoutInflater.from(context))

        assertNotNull(binding.authHeader)
        assertNotNull(binding.authFieldsLayout.authEntryTabContent)
        // Inflating the stub replaces it with its layout, and inflate returns the new view, which
        // is null-checked here.
        assertNotNull(binding.authSearchContainerStub.inflate())
    }

    @Test
    fun `with proxy settings on and no demo the settings button is shown`() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AuthThemeBlue)
        val binding = AuthEntryFragmentBinding.inflate(LayoutInflater.from(context))
        val view = EntryViewImpl(
            binding,
            EntryScreenArgs(),
            GeneralAuthUiConfig(isGradientEnabled = false),
            EntryScreenConfig.fromMode(AuthMode.Default)
        )

        // Everything in the model except the top button is neutral: all visibility flags are
        // false, debug and validation states are defaults, the phone is empty and there are no
        // local users.
        view.render(
            EntryView.Model(
                selectedTab = EntryStore.SelectedTab.EntryTab,
                topButton = EntryStore.TopButtonSettings(isDemoVisible = false, isProxySettingsVisible = true),
                isInProgress = false,
                visibilityInfo = EntryView.VisibilityInfo(false, false, false, false, false),
                debugState = EntryStore.DebugViewsState(),
                fieldsValidation = EntryView.Validation(),
                phoneNumber = "",
                localUsers = null
            )
        )

        // rightBtnContainer is nullable on the header, hence the !!.
        assertTrue(binding.authHeader.rightBtnContainer!!.isVisible)
    }
}
