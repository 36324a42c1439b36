/*
 * Runs DiskSortSelectionDataSource over DiskSortUseCases backed by an in-memory FolderApi. That
 * api returns a fixed sort list and current sort, and records the last sort saved. One test checks
 * the offered sorts, the preselected one, and saving a pick for the folder. The other checks that
 * a single sort yields no data.
 */
package ru.gardetra.sbis.disk.sort_selection

import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.disk.domain.use_case.DiskSortUseCases
import ru.gardetra.sbis.disk.generated.FolderApi
import ru.gardetra.sbis.disk.generated.FolderDetailsInfo
import ru.gardetra.sbis.disk_roots.generated.SortInfo
import ru.gardetra.sbis.disk_roots.generated.ViewModeTypeEnum

/**
 * Выбор сортировки папки диска: список сортировок, текущая сортировка папки и сохранение выбора.
 */
class DiskSortSelectionDataSourceTest {

    /**
     * One random folder id per test instance, shared by the data source and the check on the saved
     * sort.
     */
    private val folderId = UUID.randomUUID()

    @Test
    fun `the folder's own sort is selected among the offered ones and a pick is saved for that folder`() = runBlocking {
        val api = FakeFolderApi(listOf(SortInfo("name", "By name"), SortInfo("date", "By date")), currentSortId = "date")
        val source = DiskSortSelectionDataSource(folderId, DiskSortUseCases(provider(api)))

        // Two sorts give a choice, so a null result here fails the test through !!.
        val data = source.getSelectableEntityData()!!
        assertEquals(listOf("name", "date"), data.sorts.map { it.id })
        assertEquals("date", data.selectedEntity.id)

        // Picking the first sort, name, must be saved as that sort for this folder.
        source.setSelectedEntity(data.sorts.first())
        assertEquals(folderId to "name", api.savedSort)
    }

    @Test
    fun `a folder with a single sort offers no choice`() = runBlocking {
        val api = FakeFolderApi(listOf(SortInfo("name", "By name")), currentSortId = "name")

        // Expected null because one sort leaves nothing to choose.
        assertNull(DiskSortSelectionDataSource(folderId, DiskSortUseCases(provider(api))).getSelectableEntityData())
    }

    private fun provider(api: FolderApi) = object : DependencyProvider<FolderApi> {
        override fun get() = api
    }

    /** Папки контроллера диска в памяти. */
    private class FakeFolderApi(private val sorts: List<SortInfo>, private val currentSortId: String) : FolderApi() {
        /**
         * Last folder id and sort id passed to setSort; null until setSort is called.
         */
        var savedSort: Pair<UUID, String>? = null
        override fun getSortsList(folderId: UUID) = ArrayList(sorts)
        override fun getDetails(folderId: UUID) = FolderDetailsInfo(sortId = currentSortId)
        override fun setSort(folderId: UUID, sortId: String) { savedSort = folderId to sortId }
        override fun folderApiEvent() = throw UnsupportedOperationException()
        override fun getViewModesList(folderId: UUID) = throw UnsupportedOperationException()
        override fun read(folderId: UUID) = throw UnsupportedOperationException()
        override fun setViewMode(folderId: UUID, viewModeType: ViewModeTypeEnum) = throw UnsupportedOperationException()
    }
}
