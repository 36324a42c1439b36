/*
 * Registers the disk and attachments-helper plugins with a real `PluginManager` and initializes
 * them. It then builds the select-documents intent through the factories the helper facade
 * received. The parcelled arguments are followed back through the disk plugin: the host fragment
 * and the params packer must yield the same mode, the "My documents" tab as selected, and three
 * tabs.
 */
package ru.gardetra.sbis.attachments_helper

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.disk.decl.DiskArgs
import ru.gardetra.sbis.disk.decl.attach_helper.MediaAttachmentsParams
import ru.gardetra.sbis.disk.diskmain.DiskPlugin
import ru.gardetra.sbis.disk.diskmain.params.DiskInitialParamsPacker
import ru.gardetra.sbis.disk.diskmain.ui.viewmodel.DiskTab
import ru.gardetra.sbis.disk.docview.documentlistviewer.ui.mode.SelectDocumentsMode
import ru.gardetra.sbis.plugin_manager.FeatureStandIns
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_manager.Tracer
import ru.gardetra.sbis.plugin_manager.fake
import ru.gardetra.sbis.plugin_manager.resolver.SimpleFeatureResolver
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Выбор документов с Диска: помощник вложений получает фабрики зарегистрированного плагина диска,
 * и их intent открывает хост диска с режимом выбора документов на вкладке "Мои документы".
 */
@RunWith(RobolectricTestRunner::class)
class AttachmentsHelperDiskSelectTest {

    @Test
    fun `the select documents mode reaches the disk host through the disk plugin's factories`() {
        val application = RuntimeEnvironment.getApplication()
        // Enables the disk feature for the helper before the plugins are registered and
        // initialized. This is a setting on the plugin object, so it stays set for later tests in
        // the same process.
        AttachmentsHelperPlugin.customizationOptions.allowUseDiskFeature = true
        val manager = PluginManager(SimpleFeatureResolver(), Tracer.fake())
        manager.registerPlugins(DiskPlugin, AttachmentsHelperPlugin, FeatureStandIns(DiskPlugin, AttachmentsHelperPlugin))
        // After initialization the facade factories must be filled in. The `!!` below fails if the
        // disk features were not wired to the helper.
        manager.initialize(application, SbisThemedContext(application))
        val attachParams = MediaAttachmentsParams(maxAttachFiles = 3)

        // The same calls as AttachmentViewHelperImpl.showSelectDocumentActivity.
        val intent = AttachmentsHelperFeatureFacade.diskActivityIntentFactory!!.createDiskActivityIntent(
            application,
            AttachmentsHelperFeatureFacade.diskParamsBuilderFactory!!.newDiskParamsBuilder()
                .activeTabs { all().activeMyDocuments() }
                .selectDocumentsMode(attachParams)
        )

        // The activity is compared by class name string.
        assertEquals("ru.gardetra.sbis.disk.diskmain.ui.DiskActivity", intent.component?.className)
        // The cast fails if the extra is missing or holds another `DiskArgs` subtype.
        val args = intent.getParcelableExtra<DiskArgs>("DiskActivity.ARGS_KEY") as DiskArgs.InitialParams
        // Going through `createDiskFragment` checks that the host fragment stores the arguments
        // under its own key without changing them.
        val host = DiskPlugin.createDiskFragment(args)
        val hostArgs = host.requireArguments().getParcelable<DiskArgs>("DiskHostFragment.CONFIG_ARG_KEY") as DiskArgs.InitialParams
        // Unpacking needs the plugin's tab history store, the same one the disk plugin holds.
        val opened = DiskInitialParamsPacker(DiskPlugin.tabHistoryStore).unpack(hostArgs.params)
        assertEquals(SelectDocumentsMode(attachParams), opened.mode)
        assertEquals(DiskTab.MY_DOCS_TAB_ID, opened.selectedTab.tabId)
        // `all()` must produce three tabs here, and `activeMyDocuments()` must make the "My
        // documents" tab the selected one.
        assertEquals(3, opened.tabs.size)
    }
}
