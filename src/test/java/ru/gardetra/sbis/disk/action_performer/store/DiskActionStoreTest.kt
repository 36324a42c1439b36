/*
 * Builds the disk action store and checks that a permanent deletion confirmed twice reaches the
 * disk API only once. The DiskApi given to it records bulk permanent deletions, and the attachment
 * message event accepts subscriptions. The expected flow is the PerformAction intent, a
 * confirmation dialog label, then the confirmation intents. A popup notification label follows
 * once deletion finishes. Deletion runs in the background and returns to the main thread, so the
 * test alternates idling the Robolectric main looper with short sleeps.
 */
package ru.gardetra.sbis.disk.action_performer.store

import android.os.Looper
import com.arkivanov.essenty.statekeeper.StateKeeperDispatcher
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.arkivanov.mvikotlin.rx.observer
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentControllerMessagesCallback
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentControllerMessagesEvent
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.disk.diskmain.list_component.action.DiskAttachmentAction
import ru.gardetra.sbis.disk.generated.DataRefreshedDiskApiEvent
import ru.gardetra.sbis.disk.generated.DiskApi
import ru.gardetra.sbis.disk.generated.DiskApiEventEvent
import ru.gardetra.sbis.disk.generated.DiskFileInfoExt
import ru.gardetra.sbis.disk.generated.DiskFilesFilter
import ru.gardetra.sbis.disk.generated.DiskViewModel
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Стор действий диска: удаление навсегда после подтверждения уходит в API диска один раз, повторное
 * подтверждение того же запроса ничего не удаляет.
 */
@RunWith(RobolectricTestRunner::class)
class DiskActionStoreTest {

    /**
     * Thread-safe list, because the deletion may record ids from a background thread while the
     * test thread reads the list.
     */
    private val deleted = CopyOnWriteArrayList<List<UUID>>()

    /**
     * Only the list overload of deletePermanently records ids. The single-id overload and the
     * other mutating calls do nothing. list, refresh and the event accessors throw, so the test
     * fails if the store reaches them.
     */
    private val diskApi = object : DiskApi() {
        override fun deletePermanently(attachIds: ArrayList<UUID>) {
            deleted.add(attachIds.toList())
        }
        override fun deletePermanently(attachId: UUID) = Unit
        override fun recover(attachId: UUID) = Unit
        override fun recover(attachIds: ArrayList<UUID>) = Unit
        override fun addToFavorites(attachId: UUID) = Unit
        override fun deleteFromFavorites(attachId: UUID) = Unit
        override fun addToRecent(attachId: UUID) = Unit
        override fun deleteFromRecent(attachId: UUID) = Unit
        override fun read(attachId: UUID, resync: Boolean): DiskFileInfoExt? = null
        override fun diskApiEvent(): DiskApiEventEvent = throw UnsupportedOperationException()
        override fun dataRefreshed(): DataRefreshedDiskApiEvent = throw UnsupportedOperationException()
        override fun list(filter: DiskFilesFilter): ListResult<DiskViewModel, HashMap<String, String>> =
            throw UnsupportedOperationException()
        override fun refresh(filter: DiskFilesFilter): ListResult<DiskViewModel, HashMap<String, String>> =
            throw UnsupportedOperationException()
    }

    /**
     * Subscriptions do nothing and no callback is ever invoked, so no attachment messages reach
     * the store.
     */
    private val messages = object : AttachmentControllerMessagesEvent() {
        override fun subscribe(cb: AttachmentControllerMessagesCallback?): Subscription = object : Subscription() {
            override fun enable() = Unit
            override fun disable() = Unit
        }
        override fun subscribeUnmanaged(cb: AttachmentControllerMessagesCallback?) = Unit
        override fun hasSubscriptions() = false
    }

    /**
     * Both dependencies are providers over the objects above. The store is created with an empty
     * StateKeeperDispatcher, so there is no saved state for it to restore.
     */
    private val store = DiskActionStoreFactory(
        DefaultStoreFactory(),
        DependencyProvider.create { diskApi },
        DependencyProvider.create { messages },
        null
    ).create(StateKeeperDispatcher(), null)

    /** Ждёт, пока [done] не станет верным: удаление идёт в фоне и возвращается в главный поток. */
    private fun awaitUntil(done: () -> Boolean) {
        // Runs up to 300 rounds of about 10 ms each, roughly three seconds in all, running queued
        // main-thread work before each check; after that the test fails.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        error("Not done in time")
    }

    @Test
    fun `a second confirmation of one permanent deletion does not delete again`() {
        val id = UUID.randomUUID()
        val labels = mutableListOf<DiskActionLabel>()
        // Subscribing before any intent is sent makes the confirmation label land in labels.
        store.labels(observer(onNext = { labels += it }))

        // A permanent deletion first asks for confirmation instead of deleting, so exactly one
        // label, the dialog request, is expected after idling.
        store.accept(DiskActionIntent.PerformAction(DiskAttachmentAction.DELETE_PERMANENTLY, listOf(id), false))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(labels.single() is DiskActionLabel.ShowConfirmationDialog)

        store.accept(DiskActionIntent.ConfirmDeletePermanentlyIntent)
        // Two confirmations for the same request arrive back to back; only the first may lead to a
        // deletion.
        store.accept(DiskActionIntent.ConfirmDeletePermanentlyIntent)
        awaitUntil { labels.any { it is DiskActionLabel.ShowPopupNotification } }
        // Keeps the main looper running for about 200 ms after the popup, so that a second
        // deletion, had one started, would have time to be recorded before the check.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertEquals(listOf(listOf(id)), deleted)
    }
}
