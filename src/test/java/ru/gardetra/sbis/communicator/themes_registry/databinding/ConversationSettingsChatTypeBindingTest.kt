/*
 * Checks the data-bound chat-type sheet: the check mark shows only at the current chat type, and
 * tapping a row passes that row's type to the listener. The test inflates the generated binding in
 * a context themed with the application's base theme, sets the binding variables, applies them and
 * then reads views and clicks a row.
 */
package ru.gardetra.sbis.communicator.themes_registry.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.chat_types.ChatSettingsTypeChangingListener
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.chat_types.ChatSettingsTypeOptions

/**
 * Шторка вида чата: разметка связывается через маппер модуля в маппере приложения, галочка стоит у текущего
 * вида, нажатие на строку отдаёт её вид слушателю.
 */
@RunWith(RobolectricTestRunner::class)
class ConversationSettingsChatTypeBindingTest {

    @Test
    fun `chat type sheet marks the current type and reports the tapped one`() {
        // The theme comes from the application module's R, not this module's; it is used so the
        // layout can resolve its theme attributes.
        val context =
            ContextThemeWrapper(RuntimeEnvironment.getApplication(), ru.gardetra.saby.my.R.style.BaseAppTheme)
        val chosen = mutableListOf<ChatSettingsTypeOptions>()

        // Inflated without a parent, so the views are not attached to any window.
        val binding = ThemesRegistryConversationSettingsChatTypeFragmentBinding.inflate(LayoutInflater.from(context))
        binding.currentType = ChatSettingsTypeOptions.PRIVATE
        binding.changingListener = object : ChatSettingsTypeChangingListener {
            override fun onChatTypeChanged(type: ChatSettingsTypeOptions) {
                chosen += type
            }
        }
        // Data binding applies variable changes later; this call applies them now, so the
        // visibility checks below see the PRIVATE type and the click reaches the listener.
        binding.executePendingBindings()

        assertEquals(View.VISIBLE, binding.themesRegistryChatTypePrivateIcon.visibility)
        assertEquals(View.GONE, binding.themesRegistryChatTypeOpenIcon.visibility)
        // A click on the open row must report OPEN exactly once and nothing else.
        binding.themesRegistryChatTypeOpen.performClick()
        assertEquals(listOf(ChatSettingsTypeOptions.OPEN), chosen)
    }
}
