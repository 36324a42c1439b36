/*
 * Unpacks default disk params through a TabHistoryStoreImpl that reads the last registry tab saved
 * on the application context, and checks the selected tab as the saved value changes.
 */
package ru.gardetra.sbis.disk.diskmain.ui.history

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.disk.diskmain.params.DiskInitialParamsPacker
import ru.gardetra.sbis.disk.diskmain.ui.registry.saveLastTabId
import ru.gardetra.sbis.disk.diskmain.ui.viewmodel.DiskTab

/**
 * Параметры диска по умолчанию открывают вкладку, которую реестр диска открыл последней;
 * без истории или с вкладкой, которой нет среди вкладок построителя, - "Мои документы".
 */
@RunWith(RobolectricTestRunner::class)
class TabHistoryStoreImplTest {

    @Test
    fun `default params select the last registry tab, else my documents`() {
        val context = RuntimeEnvironment.getApplication()
        val store = TabHistoryStoreImpl(context)
        // Unpacking null means no explicit params, so the selected tab can come only from the
        // history.
        fun defaultTabId() = DiskInitialParamsPacker(store).unpack(null).selectedTab.tabId

        assertEquals(DiskTab.MY_DOCS_TAB_ID, defaultTabId())
        runBlocking { context.saveLastTabId("CommonDocsRegistry") }
        assertEquals(DiskTab.COMMON_DOCS_TAB_ID, defaultTabId())
        // A saved tab that the params builder does not offer falls back to my documents, just as
        // having no history does.
        runBlocking { context.saveLastTabId("KnowledgeRegistry") }
        assertEquals(DiskTab.MY_DOCS_TAB_ID, defaultTabId())
    }
}
