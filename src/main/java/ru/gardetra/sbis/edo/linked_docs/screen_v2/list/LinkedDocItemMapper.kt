/*
 * Turns each decorated linked-doc record from the list component into a binding item that uses the
 * extended item layout. A record with an origin goes through toItemData, and its click sends
 * DocTapped to the store. A record without an origin becomes a blank placeholder that cannot be
 * clicked. Every section is set up without a top margin or dividers, and the store is the only
 * place clicks are sent.
 */
package ru.gardetra.sbis.edo.linked_docs.screen_v2.list

import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.crud4.domain.ItemInSectionMapper
import ru.gardetra.sbis.crud4.view.viewmodel.ItemActionDelegate
import ru.gardetra.sbis.design.utils.DebounceActionHandler
import ru.gardetra.sbis.edo.linked_docs.R
import ru.gardetra.sbis.edo.linked_docs.base.LinkedDocItemData
import ru.gardetra.sbis.edo.linked_docs.screen_v2.store.LinkedDocsStore
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.section.SectionOptions
import ru.gardetra.sbis.mobile.docflow.generated.HLinkedDocKey
import ru.gardetra.sbis.mobile.docflow.generated.HLinkedDocViewModel
import ru.gardetra.sbis.service.generated.Decorated

/**
 * Маппер списка [LinkedDocItemData] в коллекцию Item'ов в списке.
 */
internal class LinkedDocItemMapper(
    private val store: LinkedDocsStore
) : ItemInSectionMapper<Decorated<HLinkedDocViewModel, ParcelableTuple1<HLinkedDocKey>>, Item<*, *>, ParcelableTuple1<HLinkedDocKey>> {

    /**
     * A single instance serves the mapper, so its debounce state is shared by the clicks of every
     * item this mapper produces.
     */
    private val clickActionHandler = DebounceActionHandler()

    /**
     * When item.origin is null the elvis branch returns the blank placeholder instead of a
     * document row.
     */
    override fun map(
        item: Decorated<HLinkedDocViewModel, ParcelableTuple1<HLinkedDocKey>>,
        actionDelegate: ItemActionDelegate<Decorated<HLinkedDocViewModel, ParcelableTuple1<HLinkedDocKey>>, ParcelableTuple1<HLinkedDocKey>>
    ): Item<*, *> =
        item.origin?.let { vm ->
            createBindingItem(
                LinkedDocItemData = vm.value.toItemData {
                    // The click lambda is wrapped in the shared debounce handler before it reaches
                    // the store.
                    clickActionHandler.handle {
                        // Passes the whole origin view model, not just its value, so the store
                        // gets the full record that was tapped.
                        store.accept(LinkedDocsStore.Intent.DocTapped(vm))
                    }
                },
                isClickable = true
            )
        } ?: createFallbackItem()

    /**
     * Returns the same options whatever the item is.
     */
    override fun mapSection(item: Decorated<HLinkedDocViewModel, ParcelableTuple1<HLinkedDocKey>>): SectionOptions =
        ru.gardetra.sbis.list.view.section.Options(hasTopMargin = false, hasDividers = false)

    /**
     * The placeholder has all-empty strings and a no-op click. Because isClickable is false, no
     * click action is attached, although the row stays highlightable.
     */
    private fun createFallbackItem(): Item<*, *> = createBindingItem(
        LinkedDocItemData(
            id = FALLBACK_ID,
            header = "", date = "",
            regulations = "", brief = "",
            comment = "", personName = "",
            personPhotoDataList = emptyList(),
            onClick = { }
        ),
        isClickable = false
    )

    /**
     * The same data object is passed as both the bound item and the comparableItem, so the list
     * compares rows by this data.
     */
    private fun createBindingItem(
        LinkedDocItemData: LinkedDocItemData,
        isClickable: Boolean
    ): Item<*, *> {
        val layout = R.layout.edolinkeddocs_extended_item

        // Both branches set isHighlightable to true; the only difference is whether clickAction is
        // attached.
        return BindingItem(
            item = LinkedDocItemData,
            layoutId = layout,
            comparableItem = LinkedDocItemData,
            options = if (isClickable)
                Options(clickAction = LinkedDocItemData.onClick, isHighlightable = true)
            else
                Options(isHighlightable = true)
        )
    }

    private companion object {
        /**
         * A fixed id shared by every placeholder, so all placeholder rows have the same identity.
         */
        val FALLBACK_ID = UUID(0, 0)
    }
}
