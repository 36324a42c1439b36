/*
 * Adapts decorated MyDocs view models into items for a sectioned list. Every section gets the same
 * layout options. Each item is built by MyDocsListMapper, using a docflow API container chosen
 * from the document's type and the shared OpenDocDetailsAction. The mapper keeps no state of its
 * own, so opening a document runs whatever callback that action currently holds.
 */
package ru.gardetra.sbis.my_documents.collection.mapper

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.crud4.domain.ItemInSectionMapper
import ru.gardetra.sbis.crud4.view.viewmodel.ItemActionDelegate
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.SectionOptions
import ru.gardetra.sbis.list.view.section.SpanBig
import ru.gardetra.sbis.my_documents.di.MyDocsDocflowApiContainerProvider
import ru.gardetra.sbis.mydoc.generated.MyDocsViewModel
import ru.gardetra.sbis.service.generated.Decorated
import java.util.UUID
import javax.inject.Inject

@ExcludeFromCoverageGenerated
class MyDocumentsItemMapper @Inject constructor(
    private val mapper: MyDocsListMapper,
    private val docflowApiContainerProvider: MyDocsDocflowApiContainerProvider,
    private val openDetails: OpenDocDetailsAction
) : ItemInSectionMapper<Decorated<MyDocsViewModel, ParcelableTuple1<UUID>>, Item<*, out RecyclerView.ViewHolder>, ParcelableTuple1<UUID>> {

    /**
     * The item is ignored, so every section gets identical options: a false first flag, the big
     * card span and no dividers.
     */
    override fun mapSection(item: Decorated<MyDocsViewModel, ParcelableTuple1<UUID>>): SectionOptions {
        return Options(false, cardOption = SpanBig, hasDividers = false)
    }

    override fun map(
        item: Decorated<MyDocsViewModel, ParcelableTuple1<UUID>>,
        actionDelegate: ItemActionDelegate<Decorated<MyDocsViewModel, ParcelableTuple1<UUID>>, ParcelableTuple1<UUID>>
    ): Item<*, out RecyclerView.ViewHolder> {
        // requireNotNull throws IllegalArgumentException when origin is null, and the cast throws
        // ClassCastException if origin holds another type.
        val model = requireNotNull(item.origin) as MyDocsViewModel
        val type = model.document.doc.type
        // The container is looked up for each item, so documents of different types in one list
        // are mapped against their own containers.
        val container = docflowApiContainerProvider.getContainer(type)
        // Every item receives the same openDetails instance.
        return mapper.mapItem(model, container, openDetails)
    }
}
