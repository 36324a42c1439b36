/*
 * Builds the disk screen's start Bundle in steps: activeTabs configures the tab builder, then one
 * terminal call sets the mode or notification id and calls build. build validates the tabs, packs
 * DiskInitialParams through DiskInitialParamsPacker and returns the Bundle. The tab builder, mode
 * and notification id live in the instance, so a later terminal call on the same object keeps
 * values set by earlier ones.
 */
package ru.gardetra.sbis.disk.diskmain.params

import android.os.Bundle
import ru.gardetra.sbis.disk.decl.attach_helper.MediaAttachmentsParams
import ru.gardetra.sbis.disk.decl.mode.DocListViewerMode
import ru.gardetra.sbis.disk.decl.params.DiskParamsBuilder
import ru.gardetra.sbis.disk.decl.params.DiskTabsBuilder
import ru.gardetra.sbis.disk.diskmain.ui.history.TabHistoryStore
import ru.gardetra.sbis.disk.docview.documentlistviewer.ui.mode.AddDocumentsByTextMode
import ru.gardetra.sbis.disk.docview.documentlistviewer.ui.mode.AddDocumentsByUriMode
import ru.gardetra.sbis.disk.docview.documentlistviewer.ui.mode.AddDocumentsToBufferMode
import ru.gardetra.sbis.disk.docview.documentlistviewer.ui.mode.SelectDocumentsMode

internal class DiskParamsBuilderImpl(
    private val tabHistoryStore: TabHistoryStore,
) : DiskParamsBuilder, DiskParamsBuilder.ModeStep {

    private var tabsBuilder = DiskTabsBuilderImpl(tabHistoryStore)

    private var mode: DocListViewerMode? = null

    private var triggerAddingFilesNotificationId: Int? = null

    private fun validateTabs() {
        tabsBuilder.validate()
        // Runs after validate, so a buffer mode overrides whatever tab was selected and adds the
        // buffer tab if the caller left it out.
        when (mode) {
            is AddDocumentsToBufferMode -> tabsBuilder.activeBuffer()
        }
    }

    override fun activeTabs(block: DiskTabsBuilder.() -> Any): DiskParamsBuilder.ModeStep {
        tabsBuilder.block()
        return this
    }

    override fun addDocumentsMode(uriList: List<String>, isAddButtonEnabled: Boolean): Bundle {
        mode = AddDocumentsByUriMode(true, isAddButtonEnabled, uriList)
        return this.build()
    }

    override fun addDocumentsToBufferMode(): Bundle {
        mode = AddDocumentsToBufferMode()
        return this.build()
    }

    override fun addDocumentsMode(uriList: String, isAddButtonEnabled: Boolean): Bundle {
        mode = AddDocumentsByTextMode(true, isAddButtonEnabled, uriList)
        return this.build()
    }

    override fun build(): Bundle {
        validateTabs()
        val startParams = DiskInitialParams(tabsBuilder.tabs(), tabsBuilder.getSelectedTab(), mode, triggerAddingFilesNotificationId)
        return DiskInitialParamsPacker(tabHistoryStore).pack(startParams)
    }

    /**
     * Selects the last tab remembered by TabHistoryStore, falling back to my documents when none
     * is stored.
     */
    override fun default() = activeTabs { all().activeLastSelected() }.build()

    override fun forSelectDocuments(params: MediaAttachmentsParams): Bundle =
        activeTabs { all().activeMyDocuments() }.selectDocumentsMode(params)

    override fun selectDocumentsMode(params: MediaAttachmentsParams): Bundle {
        mode = SelectDocumentsMode(params)
        return build()
    }

    /**
     * Builds with whatever mode is already set, which is null on a fresh builder.
     */
    override fun triggerAddingFilesNotificationId(id: Int): Bundle {
        triggerAddingFilesNotificationId = id
        return build()
    }
}
