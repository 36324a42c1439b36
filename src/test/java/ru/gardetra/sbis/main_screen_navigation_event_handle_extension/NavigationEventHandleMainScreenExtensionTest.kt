/*
 * Checks that the navigation-event extension reads a MenuNavigationItemType from the intent extra
 * and maps it through the registered NavTypeIntentResolvers to a section. On a match it returns
 * SelectItem, with a NavEvent entry point that holds the very intent passed in. A resolver can
 * also be removed, and after that the same intent yields null. Each test builds a fresh extension,
 * so the unregistration in one test does not leak into the other.
 */
package ru.gardetra.sbis.main_screen_navigation_event_handle_extension

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.common.navigation.MenuNavigationItemType
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.main_screen_decl.intent.IntentHandleExtension.ResolutionResult
import ru.gardetra.sbis.main_screen_decl.navigation.NavigationVisibilityProvider
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Правила [NavigationEventHandleMainScreenExtension]: тип пункта меню из интента открывает раздел, распознавший его.
 */
@RunWith(RobolectricTestRunner::class)
class NavigationEventHandleMainScreenExtensionTest {

    private val allVisible = object : NavigationVisibilityProvider {
        override fun isItemConsideredVisible(id: NavxIdDecl) = true
    }

    /**
     * Kept in a field rather than inline so the second test can pass this same instance to
     * unregisterNavResolver.
     */
    private val calendarResolver = object : NavigationEventHandleMainScreenExtension.NavTypeIntentResolver {
        override fun recognizeNavType(menuNavigationItemType: MenuNavigationItemType) =
            menuNavigationItemType == MenuNavigationItemType.CALENDAR
        override fun getAssociatedItemIdForNav(menuNavigationItemType: MenuNavigationItemType): NavxIdDecl = NavxId.CALENDAR
    }

    private val extension = NavigationEventHandleMainScreenExtension().apply { registerNavResolver(calendarResolver) }

    /**
     * The intent carries only the menu item type extra, with no action or URI set.
     */
    private val calendarIntent = Intent().putExtra(
        NavigationEventHandleMainScreenExtension.EXTRA_NAVIGATION_MENU_POSITION,
        MenuNavigationItemType.CALENDAR
    )

    @Test
    fun `menu item type from the intent selects the section of its resolver`() {
        val result = extension.resolveIntent(calendarIntent, allVisible) as ResolutionResult.SelectItem

        assertEquals(NavxId.CALENDAR, result.targetItemId)
        // assertSame checks identity: the entry point keeps the original intent object, not an
        // equal copy.
        assertSame(calendarIntent, (result.entryPoint as NavigationEventHandleMainScreenExtension.NavEvent).intent)
    }

    @Test
    fun `unregistered resolver no longer opens its section`() {
        // Removes the only registered resolver, so nothing is left to recognize CALENDAR.
        extension.unregisterNavResolver(calendarResolver)

        assertNull(extension.resolveIntent(calendarIntent, allVisible))
    }
}
