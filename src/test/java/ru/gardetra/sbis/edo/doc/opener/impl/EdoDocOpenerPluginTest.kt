/*
 * Checks that EdoDocOpenerPlugin, set up through PluginManager, exposes a DocOpener whose open
 * call starts DocOpenerActivity with the request as a parcelable extra. The manager is prepared in
 * order: register plugins, initialize with the application and a themed context, then
 * doAfterInitialize. Only after that is the opener taken from the plugin's api list. The started
 * intent is read back from Robolectric's shadow application.
 */
package ru.gardetra.sbis.edo.doc.opener.impl

import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.edo.doc.opener.impl.screen.view.DocOpenerActivity
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.edo_decl.doc_opener.OpenDocByModelRequest
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DefaultDocModel
import ru.gardetra.sbis.plugin_manager.FeatureStandIns
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_manager.Tracer
import ru.gardetra.sbis.plugin_manager.fake
import ru.gardetra.sbis.plugin_manager.resolver.SimpleFeatureResolver
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Электронные документы: зарегистрированный плагин отдаёт открывателя документов, который
 * открывает экран документа с запросом на открытие.
 */
@RunWith(RobolectricTestRunner::class)
class EdoDocOpenerPluginTest {

    @Test
    fun `the registered doc opener starts the document screen with the request`() {
        val application = RuntimeEnvironment.getApplication()
        val manager = PluginManager(SimpleFeatureResolver(), Tracer.fake())
        manager.registerPlugins(EdoDocOpenerPlugin, FeatureStandIns(EdoDocOpenerPlugin))
        manager.initialize(application, SbisThemedContext(application))
        manager.doAfterInitialize()

        // single throws if the api list has no DocOpener entry or has more than one.
        val opener = EdoDocOpenerPlugin.api.single { it.type == DocOpener::class.java }.provider.get() as DocOpener
        val request = OpenDocByModelRequest(DefaultDocModel(UUID.randomUUID(), "СлужЗап"))
        opener.open(application, request)

        val started = shadowOf(application).nextStartedActivity
        assertEquals(DocOpenerActivity::class.java.name, started.component?.className)
        // The extra key must match the one the opener writes. Only docUuid is compared, not object
        // identity.
        val model = (started.getParcelableExtra<OpenDocByModelRequest>("open_doc_request_arg"))!!.docModel
        assertEquals(request.docModel.docUuid, model.docUuid)
    }
}
