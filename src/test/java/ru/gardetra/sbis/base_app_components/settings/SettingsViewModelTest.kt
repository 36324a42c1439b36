/*
 * Checks how the settings view model uses its items provider. The provider counts `prepare` calls
 * and refuses to provide a model before the first one. Two model requests must lead to a single
 * prepare, and each request must get a model whose items object is a new instance.
 */
package ru.gardetra.sbis.base_app_components.settings

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.settings_screen.content.ContentHolder

/**
 * Вью-модель настроек готовит поставщика один раз, а каждому представлению выдаёт новую модель.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {

    private class Provider : SettingItemsProvider {
        var prepared = 0
        override suspend fun prepare() {
            prepared++
        }

        override fun provide(): SettingsModel {
            // Throws `IllegalStateException` if the view model asks for a model before preparing
            // the provider.
            check(prepared > 0) { "provide() before prepare()" }
            return SettingsModel(ContentHolder(), "title")
        }
    }

    @Test
    fun `provider is prepared once and each model is new`() = runBlocking {
        val provider = Provider()
        val viewModel = SettingsViewModel(provider)

        val first = viewModel.getSettingsModel()
        val second = viewModel.getSettingsModel()

        // Two model requests in a row must still prepare the provider only once.
        assertEquals(1, provider.prepared)
        assertEquals("title", first.screenTitle)
        // The provider builds a new `ContentHolder` each time, so the same instance here would
        // mean the view model reused the first model.
        assertNotSame(first.items, second.items)
    }
}
