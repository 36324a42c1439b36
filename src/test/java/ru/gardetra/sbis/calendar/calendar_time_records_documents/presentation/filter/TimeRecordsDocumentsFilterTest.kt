/*
 * Tests the two directions of the documents filter panel. TimeRecordsDocumentsDataSource turns
 * TimeRecordsDocumentFilterData into panel models: one selector for the document types, plus a
 * position catalog only when there is more than one position. subscribeToCatalogFilterResult
 * listens on a fragment's child fragment manager for the panel's finish result. It turns the
 * result's two lists into a pair of filtration types and chain ids.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.filter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.calendar.calendar_time_records_documents.data.TimeRecordsDocDurvFilterType
import ru.gardetra.sbis.calendar.calendar_time_records_documents.data.TimeRecordsDocumentFilterPosition
import ru.gardetra.sbis.calendar.calendar_time_records_documents.data.TimeRecordsDocumentFilterType
import ru.gardetra.sbis.calendar.generated.DurvFiltrationType
import ru.gardetra.sbis.design.filter.SbisFilterComponent
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterCatalogModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorItem
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterStringProvider

/**
 * Фильтр документов учёта рабочего времени: панель показывает типы документов и, при нескольких
 * должностях, справочник должностей; итог панели становится выбором типов и цепочек.
 */
@RunWith(RobolectricTestRunner::class)
class TimeRecordsDocumentsFilterTest {

    /**
     * Builds a position whose name and chain id derive from chainId; only the checked flag varies
     * between calls.
     */
    private fun position(chainId: Long, checked: Boolean) =
        TimeRecordsDocumentFilterPosition("p$chainId", chainId, "org", false, checked)

    /**
     * One filter type per enum entry, and only SICK_LEAVE is marked checked, so a selector's value
     * should hold exactly that entry.
     */
    private val types = TimeRecordsDocDurvFilterType.entries.map {
        TimeRecordsDocumentFilterType(it, it.titleRes, it == TimeRecordsDocDurvFilterType.SICK_LEAVE)
    }

    @Test
    fun `the panel shows the types with the checked ones selected, and positions only when there are several`() {
        val single = runBlocking {
            // first() takes only the first emission of the stream and then cancels it.
            TimeRecordsDocumentsDataSource(TimeRecordsDocumentFilterData(types, listOf(position(7, true)))).itemsStream.first().toList()
        }
        // With a single position, only the types selector is emitted and no position catalog.
        assertEquals(1, single.size)
        val typesModel = single[0] as SbisFilterSelectorModel<*>
        // The selector's value holds only the checked types, not every entry.
        assertEquals(listOf(TimeRecordsDocDurvFilterType.SICK_LEAVE), typesModel.value.map { it.value })

        val several = runBlocking {
            TimeRecordsDocumentsDataSource(
                TimeRecordsDocumentFilterData(types, listOf(position(7, false), position(8, true)))
            ).itemsStream.first().toList()
        }
        // Two positions add a second model, the catalog, and its value is built from the checked
        // position only: chain 8.
        assertEquals(2, several.size)
        assertEquals(listOf(8L), (several[1] as SbisFilterCatalogModel<*, *>).value.map { it.value })
    }

    @Test
    fun `the panel's result becomes the chosen document types, in their order, and position chains`() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        // The fragment is added without a view; a started FragmentManager is still needed for its
        // fragment result listeners to fire.
        activity.supportFragmentManager.beginTransaction().add(fragment, "screen").commitNow()
        var chosen: Pair<List<DurvFiltrationType>, List<Long>>? = null
        // The listener is registered on the fragment before the result is set, so the result is
        // delivered to it.
        fragment.subscribeToCatalogFilterResult { filterType, positionIds -> chosen = filterType to positionIds }

        // Wraps a value in a selector item with an empty title; only value is read back by the
        // mapping.
        fun item(value: java.io.Serializable) = SbisFilterSelectorItem(SbisFilterStringProvider.Value(""), value = value)
        // The result is set on the fragment's child fragment manager, which is where the panel
        // reports when it finishes.
        fragment.childFragmentManager.setFragmentResult(
            SbisFilterComponent.FILTER_FINISHED_KEY,
            Bundle().apply {
                // The selected types arrive as VACATION then TIME_OFF, the reverse of the order
                // the assertion expects.
                putParcelableArrayList(
                    "DrvFilter",
                    arrayListOf(item(TimeRecordsDocDurvFilterType.VACATION), item(TimeRecordsDocDurvFilterType.TIME_OFF))
                )
                // The chain-id list travels under its own key, separate from the document types.
                putParcelableArrayList("DrvFilterPosition", arrayListOf(item(8L)))
            }
        )

        // The expected types come out as TIME_OFF before VACATION, so the mapping orders them by
        // type and not by their order in the bundle.
        assertEquals(listOf(DurvFiltrationType.TIME_OFF, DurvFiltrationType.VACATION) to listOf(8L), chosen)
    }
}
