/*
 * Builds the description block of a document card as one list section from a document. The content
 * factory yields row factories, each row factory yields element factories, and the resulting rows
 * are wrapped in a single bound list item. All of this runs synchronously inside loadListSections,
 * before anything subscribes.
 */
package ru.gardetra.sbis.edo.doc.card.extension.desc

import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import ru.gardetra.sbis.edo.doc.card.extension.R
import ru.gardetra.sbis.edo.doc.card.extension.list.DocCardListDataSource
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.section.Options as SectionOptions

/**
 * Источник данных блока описания.
 * Обеспечивает блок информацией по переданному документу.
 *
 * @param Doc тип документа
 * @property descContentFactory фабрика контента блока описания
 */
class DescDocCardDataSource<Doc>(
    private val descContentFactory: DescContent.Factory<Doc>
) : ViewModel(), DocCardListDataSource<Doc> {

    override fun loadListSections(doc: Doc): Observable<List<Section>> {
        // Rows keep the order of the row factories. An element factory returning null is dropped
        // by mapNotNull, so a row whose factories all return null stays in the list as an empty
        // row.
        val content = descContentFactory.createRowFactories(doc).map { factory ->
            DescRow(
                alignment = factory.alignment,
                elements = factory.createElementFactories(doc).mapNotNull { elementFactory ->
                    elementFactory.createDescElement(doc)
                }
            )
        }.let { rows -> DescContent(rows) }
        val item = DescContentItem(content)
        val items = buildList {
            add(
                BindingItem(
                    item,
                    R.layout.edodoccardext_desc_item,
                    item,
                    Options(null, null, 0, false, false, true)
                )
            )
        }
        // Observable.just emits this single-section list once and then completes, so later changes
        // to the document are not reflected until this method is called again.
        return Observable.just(listOf(Section(items, SectionOptions(false, 0, false, null, false))))
    }
}
