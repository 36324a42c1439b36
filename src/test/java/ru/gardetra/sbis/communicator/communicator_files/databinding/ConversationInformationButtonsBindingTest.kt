/*
 * Inflates the conversation information buttons layout through its generated binding class under
 * Robolectric, using the app theme. It checks that each of the four button fields holds the very
 * view that findViewById returns from the root. A field bound to another view, or left unbound,
 * fails the identity check.
 */
package ru.gardetra.sbis.communicator.communicator_files.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.communicator.communicator_files.R

/**
 * Кнопки экрана информации о диалоге: разметка связывается через DataBindingUtil, то есть через
 * маппер модуля в маппере приложения, и привязка отдаёт кнопки разметки.
 */
@RunWith(RobolectricTestRunner::class)
class ConversationInformationButtonsBindingTest {

    @Test
    fun `buttons layout binds through the app's data binding mapper`() {
        // The layout is inflated against BaseAppTheme, as the app's screens would be.
        val context =
            ContextThemeWrapper(RuntimeEnvironment.getApplication(), ru.gardetra.saby.my.R.style.BaseAppTheme)

        // Inflating without a parent gives a detached root, which is enough for the id lookups
        // below.
        val binding = CommunicatorFilesConversationInformationButtonsLayoutBinding.inflate(LayoutInflater.from(context))

        val root = binding.root
        // assertSame rather than assertEquals, since each field must be the identical view object
        // that the layout created.
        assertSame(root.findViewById(R.id.communicator_conversation_information_call_btn), binding.communicatorConversationInformationCallBtn)
        assertSame(root.findViewById(R.id.communicator_conversation_information_videocall_btn), binding.communicatorConversationInformationVideocallBtn)
        assertSame(root.findViewById(R.id.communicator_conversation_information_search_btn), binding.communicatorConversationInformationSearchBtn)
        assertSame(root.findViewById(R.id.communicator_conversation_information_more_btn), binding.communicatorConversationInformationMoreBtn)
    }
}
