/*
 * Runs LanguageInteractor over a LanguageRepositoryImpl backed by Prefs and a
 * LocalLanguageServiceImpl. A locale set through the interactor reads back without asking for a
 * restart. A locale later changed on the service makes actualizeLocale() return true, and the
 * interactor then reports the service's language and country.
 */
package ru.gardetra.sbis.language.domain

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.language.LanguagePlugin
import ru.gardetra.sbis.language.data.LanguageRepositoryImpl
import ru.gardetra.sbis.language.data.LocalLanguageServiceImpl
import ru.gardetra.sbis.language.data.Prefs
import ru.gardetra.sbis.plugin_struct.feature.FeatureRegistry
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Выбранный язык сохраняется, а смена языка сервисом требует перезапуска.
 */
@RunWith(RobolectricTestRunner::class)
class LanguageInteractorTest {

    @Test
    fun `chosen language is kept and a change by the service asks for a restart`() {
        val context = RuntimeEnvironment.getApplication()
        // LanguagePlugin receives the application through an empty FeatureRegistry before Prefs
        // and the service are created.
        with(LanguagePlugin) { object : FeatureRegistry {}.setApplication(context, SbisThemedContext(context)) }
        val service = LocalLanguageServiceImpl()
        val interactor = LanguageInteractor(LanguageRepositoryImpl(Prefs(context), lazy { service }))

        interactor.setLocale("en")
        assertEquals("en", interactor.getLocale())
        // False here means the locale that was just set is already the current one, so no restart
        // is needed.
        assertFalse(interactor.actualizeLocale())

        // The country is passed as null, yet getCountry() is expected to return FR afterwards, so
        // for fr the country comes from the language.
        service.setCurrentLocale("fr", null)
        assertTrue(interactor.actualizeLocale())
        assertEquals("fr", interactor.getLocale())
        assertEquals("FR", interactor.getCountry())
    }
}
