/*
 * Checks which card fragment the document opener builds for a document from the My documents
 * registry. The path starts with the host router's request and goes through the card factories
 * that the plugins register. The three plugins are registered, initialized and post-initialized
 * before the opener's component is read, because the factory list comes from that component. For
 * each document, the model type from the router selects the matching factories, and the one with
 * the smallest card type wins. The arguments of the resulting fragment are then checked against
 * the document's ids.
 */
package ru.gardetra.sbis.my_documents

import androidx.fragment.app.Fragment
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.cadres_documents.CadresDocumentsPlugin
import ru.gardetra.sbis.cadres_documents.document_detail.DocumentDetailHostFragment
import ru.gardetra.sbis.edo.doc.opener.impl.EdoDocOpenerPlugin
import ru.gardetra.sbis.edo_decl.doc_opener.card.config.DocCardConfig
import ru.gardetra.sbis.my_documents.host.routers.MyDocsHostRouter
import ru.gardetra.sbis.personal_documents_decl.PersonalDocumentType
import ru.gardetra.sbis.personal_documents_decl.my_documents.DocData
import ru.gardetra.sbis.plugin_manager.FeatureStandIns
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_manager.Tracer
import ru.gardetra.sbis.plugin_manager.fake
import ru.gardetra.sbis.plugin_manager.resolver.SimpleFeatureResolver
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.statement_documents.StatementDocumentsPlugin
import ru.gardetra.sbis.statement_documents.presentation.model.ViewType
import ru.gardetra.sbis.statement_documents.presentation.ui.StatementFragment
import ru.gardetra.sbis.cadres_documents.document_detail.DocData as CadresDocData

/**
 * Документ из реестра "Мои документы" открывается через открыватель документов: кадровый - в карточке
 * кадровых документов, заявление - в карточке заявления, обе фабрики регистрируют их плагины.
 */
@RunWith(RobolectricTestRunner::class)
class MyDocumentsCardsTest {

    @Test
    fun `the registry's documents open in the cadres card, its statements in the statement card`() {
        val application = RuntimeEnvironment.getApplication()
        val plugins = arrayOf(EdoDocOpenerPlugin, CadresDocumentsPlugin, StatementDocumentsPlugin)
        val manager = PluginManager(SimpleFeatureResolver(), Tracer.fake())
        manager.registerPlugins(*plugins, FeatureStandIns(*plugins))
        manager.initialize(application, SbisThemedContext(application))
        manager.doAfterInitialize()
        val factories = EdoDocOpenerPlugin.diComponent.docCardFactoryProvider.getAppliedCardFactories()

        // the card that the opener's store picks for the request that the host's router makes
        fun card(doc: DocData): Fragment {
            val model = MyDocsHostRouter.getDocOpenerRequest(doc).docModel
            // Among the factories that list the model's type, the lowest cardType is taken. minBy
            // throws NoSuchElementException when no factory lists it, so an unsupported type fails
            // the test here.
            return factories.filter { model.docType in it.supportedDocTypes }.minBy { it.cardType }
                .newDocCardFragment(DocCardConfig(model))
        }
        val uuid = UUID.randomUUID()
        val event = UUID.randomUUID()

        // Both documents reuse the same uuid and event, so only docType decides which card is
        // built.
        val holiday = card(DocData(docUuid = uuid, docType = "Отпуск", docTitle = "", activeEvent = event, statementInfo = null))
        assertTrue(holiday is DocumentDetailHostFragment)
        // getSerializable(String) is deprecated from API 33, hence the suppression. The key must
        // match the one under which the cadres card stores its data.
        @Suppress("DEPRECATION")
        val holidayData = holiday.requireArguments().getSerializable("DocumentDetailHostFragment_DOC_DATA_KEY")
        // A document of type Отпуск is expected to reach the cadres card as its own DocData,
        // carrying the same uuid and event and PersonalDocumentType.HOLIDAY.
        assertEquals(CadresDocData(uuid, event, PersonalDocumentType.HOLIDAY), holidayData)

        // A StaffStatements document is expected to open the statement card in view mode with the
        // same document uuid and active event.
        val statement = card(DocData(docUuid = uuid, docType = "StaffStatements", docTitle = "", activeEvent = event, statementInfo = null))
        assertTrue(statement is StatementFragment)
        @Suppress("DEPRECATION")
        assertEquals(ViewType.View(uuid, event), statement.requireArguments().getParcelable<ViewType>("VIEW_TYPE_MODEL"))
    }
}
