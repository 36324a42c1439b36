/*
 * Builds one section without dividers for an order document. It holds an optional plain title of
 * up to ten lines, followed by an optional rich text cell whose content the JSON rich text
 * converter produces. Each cell is dropped when its source is blank, so an order with neither
 * yields a section with no items.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories

import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.Order
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.CellConfig
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.RichTextCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.TextCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.add
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter

/**
 * Фабрика экрана для документов "Приказы".
 */
class OrderFactory(private val converter: JsonRichTextConverter) : CadresDocumentScreenFactory<Order> {

    /**
     * The screen config is ignored, since an order has no expanded state to reflect.
     */
    override fun buildScreen(document: Order, config: ScreenConfig): List<Section> = create(document)

    fun create(doc: Order) = listOf(
        Section(
            items = createCells(doc),
            options = Options(false, hasDividers = false)
        )
    )

    private fun createCells(document: Order): MutableList<Item<*, *>> = mutableListOf<Item<*, *>>().apply {
        val title = document.title
        // Null, empty and whitespace-only titles produce no cell. The orEmpty call below only
        // satisfies the nullable type.
        if (title.isNullOrBlank().not()) {
            TextCell(
                text = title.orEmpty(),
                textSize = CellConfig.TEXT_SIZE_16,
                padding = Padding(top = Padding.PADDING_4),
                maxLineCount = 10
            ).add(this)
        }

        // Blank text skips the converter call entirely and adds no cell.
        document.text
            .takeIf { it.isBlank().not() }
            ?.let {
                // The JSON text is converted again on every build of the screen.
                RichTextCell(
                    value = converter.convert(it),
                    padding = Padding(top = Padding.PADDING_4, bottom = Padding.PADDING_4)
                ).add(this)
            }
    }
}
