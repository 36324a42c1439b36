/*
 * Finds the ConversationFilesFragmentFactory among the features that ConversationFilesPlugin
 * exposes and checks the fragment it builds for a theme.
 */
package ru.gardetra.sbis.communicator.communicator_files

import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.communicator.communicator_files.files_screen.ui.ConversationFilesFragment
import ru.gardetra.sbis.communicator.declaration.ConversationFilesFragmentFactory

/**
 * Файлы переписки: фича плагина открывает экран списка файлов нужной темы.
 */
@RunWith(RobolectricTestRunner::class)
class ConversationFilesPluginTest {

    @Test
    fun `files feature of the plugin opens the files list of the theme`() {
        val themeId = UUID.randomUUID()
        // single fails the test if the plugin registers this type zero times or more than once.
        val factory = ConversationFilesPlugin.api
            .single { it.type == ConversationFilesFragmentFactory::class.java }
            .provider.get() as ConversationFilesFragmentFactory

        val fragment = factory.createConversationFilesListFragment(themeId)

        assertEquals(ConversationFilesFragment::class.java, fragment.javaClass)
        // The theme id travels in the fragment arguments as a Serializable under THEME_ID_KEY.
        assertEquals(themeId, fragment.requireArguments().getSerializable("THEME_ID_KEY"))
    }
}
