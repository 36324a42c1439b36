/*
 * Checks the "From Disk" and "From clipboard" options of the files selection pane, as provided by
 * FilesSelectionPaneDiskOptionsPlugin next to DiskPlugin. items() builds and initializes a fresh
 * PluginManager and indexes the plugin's FilesSelectionDataProvider entries by id. openedParams()
 * creates a provider's launcher, reads the DiskArgs from its intent and unpacks them back into
 * DiskInitialParams, so the tests can check the mode and the selected tab. The second test reads
 * the chosen documents back from a result intent, and from intents that carry none.
 */
package ru.gardetra.sbis.files_selection_pane_disk_options

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.disk.decl.DiskArgs
import ru.gardetra.sbis.disk.decl.attach_helper.MediaAttachmentsParams
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams
import ru.gardetra.sbis.disk.decl.params.DocumentLocalIds
import ru.gardetra.sbis.disk.decl.select.SelectedDiskDocuments
import ru.gardetra.sbis.disk.diskmain.DiskPlugin
import ru.gardetra.sbis.disk.diskmain.params.DiskInitialParams
import ru.gardetra.sbis.disk.diskmain.params.DiskInitialParamsPacker
import ru.gardetra.sbis.disk.diskmain.ui.viewmodel.DiskTab
import ru.gardetra.sbis.disk.docview.documentlistviewer.ui.mode.SelectDocumentsMode
import ru.gardetra.sbis.files_selection_pane_decl.data.DefaultActivityLauncher
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionDataProvider
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionSource
import ru.gardetra.sbis.files_selection_pane_decl.data.SbisDiskFile
import ru.gardetra.sbis.plugin_manager.FeatureStandIns
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_manager.Tracer
import ru.gardetra.sbis.plugin_manager.fake
import ru.gardetra.sbis.plugin_manager.resolver.SimpleFeatureResolver
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Опции "С Диска" и "Из буфера" панели выбора файлов: открывают Диск в режиме выбора документов
 * на своей вкладке через фабрики плагина диска и читают выбранные документы из результата.
 */
@RunWith(RobolectricTestRunner::class)
class FilesSelectionPaneDiskOptionsPluginTest {

    private val application = RuntimeEnvironment.getApplication()

    /**
     * A single document used both as the preselected file and as the result of the selection.
     */
    private val document = DiskDocumentParams("a1", DocumentLocalIds(1, 2, null), "a.txt")

    /**
     * A new PluginManager on each call: both plugins are registered with FeatureStandIns built for
     * them and initialized before the api providers are read.
     */
    private fun items(): Map<FilesSelectionSource, FilesSelectionDataProvider> {
        val manager = PluginManager(SimpleFeatureResolver(), Tracer.fake())
        manager.registerPlugins(
            DiskPlugin,
            FilesSelectionPaneDiskOptionsPlugin,
            FeatureStandIns(DiskPlugin, FilesSelectionPaneDiskOptionsPlugin)
        )
        manager.initialize(application, SbisThemedContext(application))
        return FilesSelectionPaneDiskOptionsPlugin.api
            .map { it.provider.get() as FilesSelectionDataProvider }
            .associateBy { it.id }
    }

    private fun FilesSelectionDataProvider.openedParams(): DiskInitialParams {
        // One preselected file and the number 5; the same 5 comes back as the first argument of
        // MediaAttachmentsParams in the expected mode.
        val launcher = createActivityLauncher(application, listOf(SbisDiskFile(document)), 5) as DefaultActivityLauncher
        // The !! and the cast throw if the launcher has no intent or the args are not
        // InitialParams.
        val args = launcher.intent!!.getParcelableExtra<DiskArgs>("DiskActivity.ARGS_KEY") as DiskArgs.InitialParams
        // Unpacking uses DiskPlugin's tabHistoryStore, the same one the plugin works with.
        return DiskInitialParamsPacker(DiskPlugin.tabHistoryStore).unpack(args.params)
    }

    @Test
    fun `the disk and clipboard options open the disk in select mode on their tabs`() {
        val items = items()

        val fromDisk = items.getValue(FilesSelectionSource.SBIS_DISK).openedParams()
        // The disk option carries the preselected document into the select mode and opens on the
        // my-documents tab.
        assertEquals(SelectDocumentsMode(MediaAttachmentsParams(5, listOf(document))), fromDisk.mode)
        assertEquals(DiskTab.MY_DOCS_TAB_ID, fromDisk.selectedTab.tabId)

        val fromClipboard = items.getValue(FilesSelectionSource.BUFFER).openedParams()
        // For the clipboard option only the mode type and the clipboard tab are checked.
        assertTrue(fromClipboard.mode is SelectDocumentsMode)
        assertEquals(DiskTab.BUFFER_TAB_ID, fromClipboard.selectedTab.tabId)
    }

    @Test
    fun `the selected documents are read from the result, none without it`() {
        val item = items().getValue(FilesSelectionSource.SBIS_DISK)
        // SelectedDiskDocuments holds the chosen document and the string "mydocs", under the extra
        // key the provider reads.
        val result = Intent().putExtra(
            "select_document_activity_result",
            SelectedDiskDocuments(arrayListOf(document), "mydocs")
        )

        val picked = item.getDataFromIntent(result, application).files
        assertEquals(listOf(document), picked.map { (it as SbisDiskFile).fileParams })
        // Both a null intent and an intent without the result extra give an empty file list
        // instead of an error.
        assertTrue(item.getDataFromIntent(null, application).files.isEmpty())
        assertTrue(item.getDataFromIntent(Intent(), application).files.isEmpty())
    }
}
