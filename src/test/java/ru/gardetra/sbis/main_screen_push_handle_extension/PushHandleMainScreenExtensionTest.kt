/*
 * Checks that the push extension reads a PushContentCategory from the intent extra and picks a
 * section for it. The section comes from the resolver that recognizes the category or, failing
 * that, from the default push item. The extension returns SelectItem only when that section is
 * visible. Visibility is set per test through visible(), so the same resolver can lead either to a
 * selection or to null. An intent with no category yields null.
 */
package ru.gardetra.sbis.main_screen_push_handle_extension

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.main_screen_decl.intent.IntentHandleExtension.ResolutionResult
import ru.gardetra.sbis.main_screen_decl.navigation.DefaultNavigationItem
import ru.gardetra.sbis.main_screen_decl.navigation.NavigationVisibilityProvider
import ru.gardetra.sbis.pushnotification.PushContentCategory
import ru.gardetra.sbis.pushnotification.controller.notification.base.PushIntentHelper
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Правила [PushHandleMainScreenExtension]: нажатие на push-уведомление открывает раздел его категории.
 */
@RunWith(RobolectricTestRunner::class)
class PushHandleMainScreenExtensionTest {

    /**
     * One category the resolver recognizes and one it does not, so both the resolver path and the
     * fallback path are exercised.
     */
    private object TasksCategory : PushContentCategory
    private object UnknownCategory : PushContentCategory

    private val tasksResolver = object : PushHandleMainScreenExtension.PushIntentResolver {
        // Comparison against a Kotlin object is by the object's single instance, so only
        // TasksCategory matches.
        override fun recognizePushCategory(pushContentCategory: PushContentCategory) = pushContentCategory == TasksCategory
        override fun getAssociatedItemIdForPush(pushContentCategory: PushContentCategory): NavxIdDecl = NavxId.TASKS
    }

    /**
     * Builds a provider that treats only the listed ids as visible; visible() with no ids hides
     * every section.
     */
    private fun visible(vararg ids: NavxIdDecl) = object : NavigationVisibilityProvider {
        override fun isItemConsideredVisible(id: NavxIdDecl) = id in ids
    }

    /**
     * Puts the category under the push helper's extra key, which is the key the extension reads.
     */
    private fun pushIntent(category: PushContentCategory) =
        Intent().putExtra(PushIntentHelper.EXTRA_PUSH_CONTENT_CATEGORY, category)

    private val extension = PushHandleMainScreenExtension().apply { registerPushResolver(tasksResolver) }

    @Test
    fun `push of a recognized category selects the section of its resolver`() {
        val intent = pushIntent(TasksCategory)

        // TASKS is visible here, so the recognized category ends in a selection.
        val result = extension.resolveIntent(intent, visible(NavxId.TASKS)) as ResolutionResult.SelectItem

        assertEquals(NavxId.TASKS, result.targetItemId)
        // The entry point wraps the same intent instance that was resolved.
        assertSame(intent, (result.entryPoint as PushHandleMainScreenExtension.PushNotification).intent)
    }

    @Test
    fun `push of a category nobody recognizes selects the default push item`() {
        // Sets the fallback section used when no resolver recognizes a category.
        extension.setDefaultPushMenuItem(DefaultNavigationItem(navxId = NavxId.NOTIFICATIONS))

        // UnknownCategory matches no resolver, so the default NOTIFICATIONS item is chosen, and it
        // is visible in this call.
        val result = extension.resolveIntent(pushIntent(UnknownCategory), visible(NavxId.NOTIFICATIONS))

        assertEquals(NavxId.NOTIFICATIONS, (result as ResolutionResult.SelectItem).targetItemId)
    }

    @Test
    fun `push to a hidden section is not handled`() {
        // The resolver still recognizes the category, but TASKS is hidden, so the result is null
        // rather than a selection.
        assertNull(extension.resolveIntent(pushIntent(TasksCategory), visible()))
    }

    @Test
    fun `intent without a push category is not handled`() {
        // A visible TASKS section does not help when the intent carries no category extra at all.
        assertNull(extension.resolveIntent(Intent(), visible(NavxId.TASKS)))
    }
}
