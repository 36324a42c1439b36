/*
 * Checks that the deep-link extension reads a DeeplinkAction from the intent extra and asks its
 * registered resolvers which section recognizes it. On a match it returns SelectItem, with an
 * entry point that carries the same action. When the intent holds no action it returns null. One
 * resolver is registered in the field initializer, so each test method starts from a fresh
 * extension that has that single resolver.
 */
package ru.gardetra.sbis.main_screen_deeplink_handle_extension

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.deeplink.DeeplinkAction
import ru.gardetra.sbis.deeplink.DeeplinkActionNode
import ru.gardetra.sbis.deeplink.OpenNewsDeepLinkAction
import ru.gardetra.sbis.main_screen_decl.intent.IntentHandleExtension.ResolutionResult
import ru.gardetra.sbis.main_screen_decl.navigation.NavigationVisibilityProvider
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Правила [DeepLinkHandleMainScreenExtension]: действие диплинка из интента открывает раздел, распознавший его.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkHandleMainScreenExtensionTest {

    /**
     * Treats every section as visible, so visibility never decides the outcome in these tests.
     */
    private val allVisible = object : NavigationVisibilityProvider {
        override fun isItemConsideredVisible(id: NavxIdDecl) = true
    }

    /**
     * The resolver claims only OpenNewsDeepLinkAction and maps it to the news section; any other
     * action type finds no resolver.
     */
    private val extension = DeepLinkHandleMainScreenExtension().apply {
        registerDeepLinkResolver(object : DeepLinkHandleMainScreenExtension.DeepLinkIntentResolver {
            override fun recognizeDeepLink(deeplinkAction: DeeplinkAction) = deeplinkAction is OpenNewsDeepLinkAction
            override fun getAssociatedItemIdForDeepLink(deeplinkAction: DeeplinkAction): NavxIdDecl = NavxId.NEWS
        })
    }

    @Test
    fun `recognized deep link action selects its section and carries the action`() {
        val action = OpenNewsDeepLinkAction("news-1", null)
        val intent = Intent().putExtra(DeeplinkActionNode.EXTRA_DEEPLINK_ACTION, action)

        // The cast fails the test with ClassCastException if resolution returns null or a
        // different ResolutionResult subtype.
        val result = extension.resolveIntent(intent, allVisible) as ResolutionResult.SelectItem

        assertEquals(NavxId.NEWS, result.targetItemId)
        // The entry point is the extension's own DeepLink wrapper, and it must hold an action
        // equal to the one put into the intent.
        assertEquals(action, (result.entryPoint as DeepLinkHandleMainScreenExtension.DeepLink).action)
    }

    @Test
    fun `intent without a deep link action is not handled`() {
        // A bare Intent has no EXTRA_DEEPLINK_ACTION extra, so there is nothing to resolve and the
        // result is null.
        assertNull(extension.resolveIntent(Intent(), allVisible))
    }
}
