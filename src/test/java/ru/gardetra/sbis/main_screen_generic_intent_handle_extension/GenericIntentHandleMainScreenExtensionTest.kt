/*
 * Checks that the generic extension hands the whole intent to its registered IntentResolver. When
 * that resolver recognizes the intent, the extension returns SelectItem for the resolver's
 * section, with a ContentController.NavxOpen entry point for the same id. An intent that no
 * resolver recognizes yields null.
 */
package ru.gardetra.sbis.main_screen_generic_intent_handle_extension

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.main_screen_decl.content.ContentController
import ru.gardetra.sbis.main_screen_decl.intent.IntentHandleExtension.ResolutionResult
import ru.gardetra.sbis.main_screen_decl.navigation.NavigationVisibilityProvider
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Правила [GenericIntentHandleMainScreenExtension]: интент, распознанный обработчиком, открывает его раздел.
 */
@RunWith(RobolectricTestRunner::class)
class GenericIntentHandleMainScreenExtensionTest {

    /**
     * Every id counts as visible, so only recognition decides the result.
     */
    private val allVisible = object : NavigationVisibilityProvider {
        override fun isItemConsideredVisible(id: NavxIdDecl) = true
    }

    private val extension = GenericIntentHandleMainScreenExtension().apply {
        registerIntentResolver(object : GenericIntentHandleMainScreenExtension.IntentResolver {
            // Recognition is exact equality of the intent action with SETTINGS_ACTION;
            // Intent("other") fails it.
            override fun recognizeIntent(intent: Intent) = intent.action == SETTINGS_ACTION
            override fun getAssociatedItemIdForIntent(intent: Intent): NavxIdDecl = NavxId.SETTINGS
        })
    }

    @Test
    fun `recognized intent opens the section as a navx entry point`() {
        val result = extension.resolveIntent(Intent(SETTINGS_ACTION), allVisible) as ResolutionResult.SelectItem

        assertEquals(NavxId.SETTINGS, result.targetItemId)
        // Unlike the deep-link extension, the entry point here is a plain NavxOpen built from the
        // section id rather than a wrapper around the intent.
        assertEquals(NavxId.SETTINGS, (result.entryPoint as ContentController.NavxOpen).navxId)
    }

    @Test
    fun `intent nobody recognizes is not handled`() {
        assertNull(extension.resolveIntent(Intent("other"), allVisible))
    }

    /**
     * A single constant is used by both the resolver and the test intents, so both sides compare
     * the same action string.
     */
    private companion object {
        const val SETTINGS_ACTION = "ru.gardetra.saby.my.SETTINGS"
    }
}
