/*
 * Boots AttachmentsPlugin together with CommonUtilsPlugin in a PluginManager. It then takes the
 * AttachmentModelMapperFactory from the attachments api and checks that the mapper it creates
 * turns a FileInfoViewModel into an AttachmentEdoFileModel.
 */
package ru.gardetra.sbis.attachments

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapperFactory
import ru.gardetra.sbis.attachments.generated.FileInfoViewModel
import ru.gardetra.sbis.attachments.models.AttachmentEdoFileModel
import ru.gardetra.sbis.common.CommonUtilsPlugin
import ru.gardetra.sbis.plugin_manager.FeatureStandIns
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_manager.Tracer
import ru.gardetra.sbis.plugin_manager.fake
import ru.gardetra.sbis.plugin_manager.resolver.SimpleFeatureResolver
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Вложения: зарегистрированный плагин инициализируется и его фабрика мапперов преобразует модель вложения.
 */
@RunWith(RobolectricTestRunner::class)
class AttachmentsPluginTest {

    @Test
    fun `the registered plugin initialises and its mapper factory maps an attachment`() {
        val application = RuntimeEnvironment.getApplication()
        // The same array feeds both the plugin list and FeatureStandIns, so both plugins are
        // treated alike.
        val plugins = arrayOf(AttachmentsPlugin, CommonUtilsPlugin)
        val manager = PluginManager(SimpleFeatureResolver(), Tracer.fake())
        // FeatureStandIns is built from both plugins with requiredOnly = true, and registration
        // comes before initialize.
        manager.registerPlugins(*plugins, FeatureStandIns(*plugins, requiredOnly = true))
        manager.initialize(application, SbisThemedContext(application))

        // single fails if the api has no entry of the factory type or if it has more than one.
        val factory = AttachmentsPlugin.api
            .single { it.type == AttachmentModelMapperFactory::class.java }
            .provider.get() as AttachmentModelMapperFactory
        // forList = true is passed, and the title act and extension pdf are expected to join with
        // a dot into act.pdf.
        val model = factory.createAttachmentModelFromVMMapper()
            .map(FileInfoViewModel(title = "act", fileExtension = "pdf"), forList = true) as AttachmentEdoFileModel

        assertEquals("act.pdf", model.fileName)
    }
}
