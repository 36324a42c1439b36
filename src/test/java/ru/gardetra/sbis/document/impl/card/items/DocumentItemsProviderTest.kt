/*
 * Builds an SpfDocumentItemsProvider whose linked documents component emits two items and whose
 * printing form path is empty. The test starts it, posts a sent message asking to scroll to the
 * last item, and reads the first item list it emits. The expected scroll position is the index of
 * the last linked document when nothing comes before it in the list.
 */
package ru.gardetra.sbis.document.impl.card.items

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.document.decl.repository.AdditionalFieldsHelper
import ru.gardetra.sbis.document.decl.repository.LinkedDocsConfigFactory
import ru.gardetra.sbis.document.impl.card.factory.EdoConfigsFactory
import ru.gardetra.sbis.document.impl.card.factory.SpfDetailFactory
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent
import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsComponent
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsDI
import ru.gardetra.sbis.edo.timeline.decl.v2.component.DocTimelineComponent
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.plugin_manager.FeatureStandIns.Companion.standIn
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter

/**
 * Элементы карточки документа ([DocumentItemsProvider]): после отправки сообщения список прокручивается
 * к последнему элементу, даже когда шапки нет и строка вложений не показана.
 */
@RunWith(RobolectricTestRunner::class)
class DocumentItemsProviderTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Wraps a money item as a list item; the unchecked cast fits it to the item type that
     * getObservableItems returns.
     */
    @Suppress("UNCHECKED_CAST")
    private fun linkedDoc(name: String) = DocumentItem.Money(name).createWrapper() as Item<*, RecyclerView.ViewHolder>

    @Test
    fun `after a sent message a card without header scrolls to its last linked document`() {
        // Only getObservableItems is overridden: it emits one list of two linked documents and
        // completes.
        val linkedDocs = object : LinkedDocsComponent by standIn(LinkedDocsComponent::class.java) {
            override fun getObservableItems(): Observable<List<Item<*, RecyclerView.ViewHolder>>> =
                Observable.just(listOf(linkedDoc("a"), linkedDoc("b")))
        }
        val provider = SpfDocumentItemsProvider(
            SpfDetailFactory(JsonRichTextConverter(context)),
            EdoConfigsFactory(
                standIn(LinkedDocsConfigFactory::class.java),
                standIn(AdditionalFieldsHelper::class.java),
                standIn(LinkedDocsDI::class.java),
                standIn(DocflowApiContainer::class.java)
            ),
            standIn(DocTimelineComponent::class.java),
            linkedDocs,
            standIn(AdditionalFieldsComponent::class.java),
            standIn(AttachmentCardListViewer::class.java),
            printingFormPath = ""
        )
        provider.start()
        // The sent message asks the provider to scroll to the last item of the card list.
        provider.post(DocumentItemsProviderMessage.MessageSent(isScrollToLastItem = true))

        // blockingFirst takes only the first emitted list, so the scroll position must already be
        // set in that list.
        val result = provider.items.blockingFirst()

        // Шапка пуста: в списке только два связанных документа, последний из них - на позиции 1.
        assertEquals(1, result.messagePositionToScroll)
    }
}
