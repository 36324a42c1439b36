/*
 * Checks that the bridge between the controller's collection callbacks and an
 * AdapterCollectionObserver turns ItemWithIndex entries, IndexPair values and Long indices into
 * Int-based values. Changes are delivered through the main looper. A Recorder subclass collects
 * what arrives. A second test checks that clear drops changes queued before the looper runs.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.domain

import android.os.Looper
import java.util.Date
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.calendar.calendar_time_records_documents.collection.AdapterCollectionObserver
import ru.gardetra.sbis.calendar.calendar_time_records_documents.domain.mapper.ChunkDurvViewModelMapper
import ru.gardetra.sbis.calendar.generated.ColoredText
import ru.gardetra.sbis.calendar.generated.DurvType
import ru.gardetra.sbis.calendar.generated.DurvViewModel
import ru.gardetra.sbis.calendar.generated.IconInfo
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.ItemWithIndex

/**
 * Передача изменений коллекции документов учёта рабочего времени в наблюдатель списка.
 */
@RunWith(RobolectricTestRunner::class)
class BridgeObservableCollectionDurvTest {

    /**
     * The overrides only accumulate, so no adapter is attached.
     */
    private class Recorder : AdapterCollectionObserver<DurvViewModel>() {
        val added = mutableListOf<Pair<Int, DurvViewModel>>()
        val moved = mutableListOf<Pair<Int, Int>>()
        val removed = mutableListOf<Int>()

        override fun onAdd(list: List<Pair<Int, DurvViewModel>>) {
            added += list
        }

        override fun onMove(list: List<Pair<Int, Int>>) {
            moved += list
        }

        override fun onRemove(list: List<Int>) {
            removed += list
        }
    }

    private val item = DurvViewModel(
        id = UUID.randomUUID(),
        type = DurvType.TIME_OFF,
        regulationName = ColoredText("Отгул"),
        dateFrom = Date(0),
        iconInfo = IconInfo("icon")
    )

    @Test
    fun `controller changes reach the observer as index pairs on the main thread`() {
        val bridge = BridgeObservableCollectionDurv(ChunkDurvViewModelMapper())
        val recorder = Recorder()
        bridge.observer = recorder

        bridge.onAdd(arrayListOf(ItemWithIndex(item, 3L)))
        bridge.onMove(arrayListOf(IndexPair(1, 4)))
        bridge.onRemove(arrayListOf(2L))
        // Delivery is posted, so the recorder is read only after the looper is drained.
        shadowOf(Looper.getMainLooper()).idle()

        // The Long index 3 becomes Int 3, paired with a mapped item equal to the original
        // DurvViewModel.
        assertEquals(listOf(3 to item), recorder.added)
        assertEquals(listOf(1 to 4), recorder.moved)
        assertEquals(listOf(2), recorder.removed)
    }

    @Test
    fun `changes posted before clear are dropped`() {
        val bridge = BridgeObservableCollectionDurv(ChunkDurvViewModelMapper())
        val recorder = Recorder()
        bridge.observer = recorder

        bridge.onAdd(arrayListOf(ItemWithIndex(item, 0L)))
        // clear comes before idle, so the posted add is discarded instead of arriving later.
        bridge.clear()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(recorder.added.isEmpty())
    }
}
