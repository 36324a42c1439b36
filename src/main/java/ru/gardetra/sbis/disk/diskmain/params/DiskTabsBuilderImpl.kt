/*
 * Collects the disk screen's tabs without duplicates and tracks which one is selected; the params
 * builder calls its DSL methods, then validate, then reads tabs and getSelectedTab.
 */
package ru.gardetra.sbis.disk.diskmain.params

import androidx.annotation.IdRes
import androidx.annotation.StringRes
import ru.gardetra.sbis.disk.decl.params.DiskTabsBuilder
import ru.gardetra.sbis.disk.decl.params.TabInfo
import ru.gardetra.sbis.disk.diskmain.ui.history.TabHistoryStore
import ru.gardetra.sbis.disk.diskmain.ui.viewmodel.DiskTab
import ru.gardetra.sbis.disk.diskmain.ui.viewmodel.findById

internal class DiskTabsBuilderImpl(private val tabHistoryStore: TabHistoryStore) : DiskTabsBuilder {

    private val tabs = mutableListOf<DiskTab>()

    /**
     * Stays uninitialized until a tab is activated; reading it earlier throws, which validate
     * prevents by picking a tab.
     */
    private lateinit var selectedTab: DiskTab

    fun tabs(): List<DiskTab> = tabs

    fun getSelectedTab() = selectedTab

    private fun activeTab(@IdRes tabId: Int): DiskTabsBuilder {
        // If findById yields null, the current selection is left as it was and no tab is added.
        val tab = tabs.findById(tabId) ?: return this
        selectedTab = tab
        return this
    }

    private fun addTab(tab: DiskTab): DiskTabsBuilder = apply {
        if (!containsTab(tab)) {
            tabs.add(tab)
        }
    }

    private fun containsTab(tab: DiskTab) = tabs.contains(tab)

    override fun activeBuffer(): DiskTabsBuilder {
        if (tabs.findById(DiskTab.BUFFER_TAB_ID) == null) {
            buffer()
        }
        return activeTab(DiskTab.BUFFER_TAB_ID)
    }

    override fun activeCompanyDocuments(): DiskTabsBuilder {
        if (tabs.findById(DiskTab.COMMON_DOCS_TAB_ID) == null) {
            companyDocuments()
        }
        return activeTab(DiskTab.COMMON_DOCS_TAB_ID)
    }

    override fun activeLastSelected(): DiskTabsBuilder {
        // When the stored tab is not in the list, the selection stays as before, and if nothing
        // was selected validate later falls back to the first tab.
        val lastSelectedTabId = tabHistoryStore.getLastSelectedTab()?.tabId ?: DiskTab.MY_DOCS_TAB_ID
        return activeTab(lastSelectedTabId)
    }

    override fun activeMyDocuments(): DiskTabsBuilder {
        if (tabs.findById(DiskTab.MY_DOCS_TAB_ID) == null) {
            myDocuments()
        }
        return activeTab(DiskTab.MY_DOCS_TAB_ID)
    }

    /**
     * Adds my documents, company documents and buffer in that order, skipping any already present;
     * it selects nothing.
     */
    override fun all(): DiskTabsBuilder {
        return myDocuments()
            .companyDocuments()
            .buffer()
    }

    override fun buffer(@StringRes titleResId: Int?): DiskTabsBuilder {
        return addTab(DiskTab.Buffer(titleResId))
    }

    override fun companyDocuments(@StringRes titleResId: Int?): DiskTabsBuilder {
        return addTab(DiskTab.CommonDocs(titleResId))
    }

    override fun myDocuments(@StringRes titleResId: Int?): DiskTabsBuilder {
        return addTab(DiskTab.MyDocs(titleResId))
    }

    /**
     * The work folders' root is the buffer tab.
     */
    override fun openTab(tab: TabInfo): DiskTabsBuilder = when (tab) {
        is TabInfo.WorkFolders -> if (tab.isActive) activeBuffer() else buffer()
    }

    fun validate() {
        // Only the first matching branch runs: an empty list gets all tabs with my documents
        // selected; no selection gets the first tab; a selected tab missing from the list is
        // appended.
        when {
            tabs.isEmpty() -> all().activeMyDocuments()
            !::selectedTab.isInitialized -> activeTab(tabs.first().tabId)
            !containsTab(selectedTab) -> addTab(selectedTab)
        }
    }
}
