/*
 * Starts the full SbisApplication under Robolectric with native graphics. It gets the
 * RecipientSelectionProvider registered by RecipientSelectionPlugin and opens
 * RecipientSelectionActivity through the intent that provider builds. After pumping the main
 * looper, the test searches the window's view tree for the SearchInput. It then compares the
 * input's placeholder with the string resource passed in the config's SelectionStringsConfig.
 */
package ru.gardetra.sbis.design.recipient_selection.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.gardetra.saby.my.awaitInit
import ru.gardetra.saby.my.NativeLibraryDirShadow
import ru.gardetra.saby.my.SbisApplication
import ru.gardetra.sbis.communication_decl.selection.SelectionStringsConfig
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionConfig
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionUseCase
import ru.gardetra.sbis.design.recipient_selection.RecipientSelectionPlugin
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.tasks.registry.actions.R

/**
 * Экран выбора получателей, открытый фичей приложения, показывает в строке поиска подсказку из конфигурации
 * ([RecipientSelectionConfig.stringsConfig]), как просит выбор исполнителей задачи.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SbisApplication::class, shadows = [NativeLibraryDirShadow::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RecipientSelectionScreenTest {

    @Test
    fun `the search input shows the hint that the config asks for`() {
        awaitInit()
        // single fails the test unless exactly one plugin API entry has the type
        // RecipientSelectionProvider. The provider is then obtained through get and cast.
        val provider = RecipientSelectionPlugin.api
            .single { it.type == RecipientSelectionProvider::class.java }
            .provider.get() as RecipientSelectionProvider
        // The hint uses a string from the tasks registry actions module, and only equality with
        // its text is checked.
        val config = RecipientSelectionConfig(
            useCase = RecipientSelectionUseCase.TaskCreate,
            requestKey = "executors",
            stringsConfig = SelectionStringsConfig(searchHint = R.string.tasks_registry_actions_button_share_placeholder)
        )
        val app = RuntimeEnvironment.getApplication()

        // Robolectric's setup drives the activity through create, start, post-create, resume and
        // visible.
        val activity = Robolectric.buildActivity(RecipientSelectionActivity::class.java, provider.getRecipientSelectionIntent(app, config))
            .setup().get()
        // The screen content may arrive through posted work, so the looper is pumped before
        // searching for the input.
        settle()

        // requireNotNull throws, failing the test, if no SearchInput is anywhere in the tree.
        val input = requireNotNull(findSearchInput(activity.window.decorView))
        assertEquals(app.getString(R.string.tasks_registry_actions_button_share_placeholder), input.placeholder)
    }

    /**
     * A depth-first search returns the view itself if it is a SearchInput, otherwise the first
     * match among its children in index order. A leaf that is not a group gives null.
     */
    private fun findSearchInput(view: View): SearchInput? = view as? SearchInput
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findSearchInput(group.getChildAt(it)) } }

    /**
     * Twenty rounds of draining the main looper and sleeping 50 ms, about one second in all, give
     * background work time to post its results.
     */
    private fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
}
