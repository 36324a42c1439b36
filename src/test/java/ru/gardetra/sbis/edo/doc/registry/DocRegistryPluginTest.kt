/*
 * Checks that DocRegistryPlugin and EdoDocOpenerPlugin, registered in one PluginManager, connect
 * so that the action from DocRegistryOpener.createOpenDocAction starts DocOpenerActivity. The
 * manager goes through register, initialize and doAfterInitialize before the action is built. The
 * OpenDocByModelRequest in the started intent carries the document's uuid, external id and type. A
 * null title arrives as an empty docTitle.
 */
package ru.gardetra.sbis.edo.doc.registry

import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.docflow.generated.Document
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.doc.opener.impl.EdoDocOpenerPlugin
import ru.gardetra.sbis.edo.doc.opener.impl.screen.view.DocOpenerActivity
import ru.gardetra.sbis.edo.doc.registry.shared.DocRegistryOpener
import ru.gardetra.sbis.edo_decl.doc_opener.OpenDocByModelRequest
import ru.gardetra.sbis.plugin_manager.FeatureStandIns
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_manager.Tracer
import ru.gardetra.sbis.plugin_manager.fake
import ru.gardetra.sbis.plugin_manager.resolver.SimpleFeatureResolver
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Реестры документов: ячейка реестра открывает свой документ через открыватель документов,
 * который зарегистрированный плагин реестров получает как фичу.
 */
@RunWith(RobolectricTestRunner::class)
class DocRegistryPluginTest {

    @Test
    fun `a registry cell opens its document screen through the registered doc opener`() {
        val application = RuntimeEnvironment.getApplication()
        val manager = PluginManager(SimpleFeatureResolver(), Tracer.fake())
        manager.registerPlugins(
            DocRegistryPlugin,
            EdoDocOpenerPlugin,
            FeatureStandIns(DocRegistryPlugin, EdoDocOpenerPlugin)
        )
        manager.initialize(application, SbisThemedContext(application))
        manager.doAfterInitialize()

        // title is null here, so the last assertion expects docTitle to be the empty string.
        val doc = Document(uuid = UUID.randomUUID(), type = "СлужЗап", extId = "42", title = null)
        // invoke runs the action immediately, and the activity start it records is read back
        // below.
        DocRegistryOpener.createOpenDocAction(application, RpDocument(doc)).invoke()

        val started = shadowOf(application).nextStartedActivity
        assertEquals(DocOpenerActivity::class.java.name, started.component?.className)
        // This is the same extra key as in the doc opener test; !! fails the test if the extra is
        // missing.
        val model = started.getParcelableExtra<OpenDocByModelRequest>("open_doc_request_arg")!!.docModel
        assertEquals(doc.uuid, model.docUuid)
        assertEquals("42", model.docExtId)
        assertEquals("СлужЗап", model.docType)
        assertEquals("", model.docTitle)
    }
}
