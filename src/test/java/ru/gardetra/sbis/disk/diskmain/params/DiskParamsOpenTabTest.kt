/*
 * Builds disk params with a work-folders root tab opened as active or inactive plus a notification
 * id, then unpacks them. It checks which tab is selected, the notification id and the number of
 * tabs. The tab history always answers null, so no earlier selection affects the result.
 */
package ru.gardetra.sbis.disk.diskmain.params

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.disk.decl.params.TabInfo
import ru.gardetra.sbis.disk.diskmain.ui.history.TabHistoryStore
import ru.gardetra.sbis.disk.diskmain.ui.viewmodel.DiskTab

/**
 * Уведомление о добавлении файлов открывает диск на корне рабочих папок (вкладке буфера):
 * активная вкладка выбирается, неактивная только добавляется.
 */
@RunWith(RobolectricTestRunner::class)
class DiskParamsOpenTabTest {

    private val history = object : TabHistoryStore {
        override fun getLastSelectedTab(): DiskTab? = null
    }

    /**
     * Packs with DiskParamsBuilderImpl and unpacks with DiskInitialParamsPacker over the same
     * history, so the test checks the whole round trip.
     */
    private fun unpack(active: Boolean): DiskInitialParams {
        val bundle = DiskParamsBuilderImpl(history)
            .activeTabs {
                all().openTab(TabInfo.WorkFolders.workFoldersSpecificTab(TabInfo.WorkFolders.Tab.FOLDER_ROOT, active))
            }
            .triggerAddingFilesNotificationId(7)
        return DiskInitialParamsPacker(history).unpack(bundle)
    }

    @Test
    fun `an active work folders root selects the buffer, an inactive one keeps the first tab`() {
        val opened = unpack(active = true)
        assertEquals(DiskTab.BUFFER_TAB_ID, opened.selectedTab.tabId)
        assertEquals(7, opened.triggerAddingFilesNotificationId)

        val added = unpack(active = false)
        assertEquals(DiskTab.MY_DOCS_TAB_ID, added.selectedTab.tabId)
        // Inactive: the selection stays on my documents and the unpacked params hold three tabs.
        assertEquals(3, added.tabs.size)
    }
}
