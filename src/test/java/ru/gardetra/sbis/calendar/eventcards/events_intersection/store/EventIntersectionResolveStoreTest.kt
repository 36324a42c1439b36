/*
 * Drives EventIntersectionResolveStore, built by its factory, against a reflective proxy for
 * CalendarEventsRepository and a use case that records reviewed UUIDs, and collects the labels the
 * store publishes. labelsOf builds a fresh store on each call and subscribes to its labels. It
 * then settles the main looper and feeds the intents one by one, settling after each. The lists
 * reviewed and sent are fields of the test instance and are shared by every store made within one
 * test, so assertions see calls in the order the stores were built.
 */
package ru.gardetra.sbis.calendar.eventcards.events_intersection.store

import android.os.Looper
import com.arkivanov.essenty.statekeeper.StateKeeperDispatcher
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.arkivanov.mvikotlin.rx.observer
import java.lang.reflect.Proxy
import java.util.Collections
import java.util.Date
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.calendar.eventcards.events_intersection.store.EventIntersectionResolveStore.Intent
import ru.gardetra.sbis.calendar.eventcards.events_intersection.store.EventIntersectionResolveStore.Label
import ru.gardetra.sbis.calendar.eventcards.interactor.NewCrudUsecaseWrapper
import ru.gardetra.sbis.calendar.generated.ConflictInfo
import ru.gardetra.sbis.calendar.generated.EventAction
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.generated.IntersectionResolve
import ru.gardetra.sbis.calendar.generated.IntersectionResolveType
import ru.gardetra.sbis.calendar.generated.SyncErrorCode
import ru.gardetra.sbis.calendar.usecase.events.MarkEventSyncErrorAsReviewedUseCase
import ru.gardetra.sbis.crud.event_controller.CalendarEventsRepository

/**
 * Экран пересечения событий: при старте ошибка синхронизации отмечается просмотренной и
 * показывается диалог по её коду; выбранный вариант отправляет отложенное действие события.
 */
@RunWith(RobolectricTestRunner::class)
class EventIntersectionResolveStoreTest {

    /**
     * Event UUIDs passed to the mark-reviewed use case, in call order across all stores made in
     * one test.
     */
    private val reviewed = mutableListOf<UUID>()
    /**
     * Each entry is a repository method name followed by that call's arguments after the first.
     * The list is synchronized because the use cases run the call off the test thread.
     */
    private val sent: MutableList<List<Any?>> = Collections.synchronizedList(mutableListOf())

    private val repository = Proxy.newProxyInstance(
        CalendarEventsRepository::class.java.classLoader,
        arrayOf(CalendarEventsRepository::class.java)
    ) { _, method, args ->
        if (method.name == "create" || method.name == "update") sent += listOf(method.name) + args.orEmpty().drop(1)
        // Every proxied method returns its first argument, or null when it is called with no
        // arguments.
        args?.firstOrNull()
    } as CalendarEventsRepository

    private val markReviewed = object : MarkEventSyncErrorAsReviewedUseCase {
        override suspend fun invokeSuspend(eventUuid: UUID): String {
            reviewed += eventUuid
            return ""
        }
    }

    /**
     * Builds an event with fresh UUIDs, zero-epoch start and end, the given sync error code and
     * pending action, and conflict info offering a FILL_GAPS resolve and a RETAIN resolve. That
     * resolve list is what the gaps dialog label is expected to carry.
     */
    private fun event(code: SyncErrorCode, action: EventAction? = null) = EventDto(
        uuid = UUID.randomUUID(),
        personUuid = UUID.randomUUID(),
        calendarUuid = UUID.randomUUID(),
        timeStart = Date(0),
        timeEnd = Date(0),
        syncErrorCode = code,
        actionPending = action,
        conflictInfo = ConflictInfo(
            intersectionResolves = arrayListOf(
                IntersectionResolve("fill", IntersectionResolveType.FILL_GAPS),
                IntersectionResolve("retain", IntersectionResolveType.RETAIN)
            )
        )
    )

    /**
     * A new DefaultStoreFactory and StateKeeperDispatcher are made per call, so nothing carries
     * over between calls except reviewed and sent.
     */
    private fun labelsOf(event: EventDto, vararg intents: Intent): List<Label> {
        val store = EventIntersectionResolveStoreFactory(
            DefaultStoreFactory(),
            event,
            markReviewed,
            NewCrudUsecaseWrapper(repository)
        ).create(StateKeeperDispatcher())
        val labels = mutableListOf<Label>()
        // Subscribing before the first settle is what catches the label the store emits on
        // startup.
        store.labels(observer(onNext = { labels += it }))
        settle()
        // Intents are sent one at a time, with a settle after each, so the repository call for one
        // intent completes before the next intent is accepted.
        intents.forEach {
            store.accept(it)
            settle()
        }
        return labels
    }

    /** The use cases switch to the IO dispatcher and back to the main looper. */
    private fun settle() {
        // Fifty rounds of draining the main looper and sleeping 10 ms give work on other threads
        // at least half a second to post its results back.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun `the sync error is marked as reviewed and its code picks the dialog`() {
        // With EVENT_INTERSECTION the expected dialog label carries the event's own resolve list.
        val withGaps = event(SyncErrorCode.EVENT_INTERSECTION)
        assertEquals(
            listOf(Label.ShowDialogEventIntersection(withGaps.conflictInfo!!.intersectionResolves)),
            labelsOf(withGaps)
        )
        val withoutGaps = event(SyncErrorCode.EVENT_INTERSECTION_WITHOUT_GAPS)
        assertEquals(listOf(Label.ShowDialogEventIntersectionWithoutGaps), labelsOf(withoutGaps))
        // Both stores marked their event as reviewed, in the order the stores were created.
        assertEquals(listOf(withGaps.uuid, withoutGaps.uuid), reviewed)
    }

    @Test
    fun `a chosen resolve sends the pending action with its type, an unknown one sends nothing`() {
        val created = event(SyncErrorCode.EVENT_INTERSECTION, EventAction.CREATE)
        // The intent with "unknown" is expected to produce no label and no repository call. The
        // intent with "RETAIN" sends the CREATE pending action as a create call with RETAIN and
        // then closes the screen.
        val labels = labelsOf(created, Intent.ProcessEventSyncIntersection("unknown"), Intent.ProcessEventSyncIntersection("RETAIN"))
        assertEquals(
            listOf(Label.ShowDialogEventIntersection(created.conflictInfo!!.intersectionResolves), Label.CloseScreen),
            labels
        )
        assertEquals(listOf(listOf("create", IntersectionResolveType.RETAIN)), sent)

        sent.clear()
        // The without-gaps intent names no type. With an EDIT_ALL_IN_CHAIN pending action, the
        // test expects an update call carrying true and FORCE_CREATE.
        labelsOf(event(SyncErrorCode.EVENT_INTERSECTION_WITHOUT_GAPS, EventAction.EDIT_ALL_IN_CHAIN), Intent.ProcessEventSyncIntersectionWithoutGaps)
        assertEquals(listOf(listOf("update", true, IntersectionResolveType.FORCE_CREATE)), sent)
    }
}
