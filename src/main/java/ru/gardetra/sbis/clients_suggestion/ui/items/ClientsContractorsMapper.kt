/*
 * Converts each decorated contractor record into a list item. A stub becomes a MoreButtonItem at
 * the stub's position. An ordinary record becomes a clickable BindingItem that pairs a
 * ContractorViewModel with the contractor item layout. Every record gets the same section options,
 * which use SpanBig cards.
 */
package ru.gardetra.sbis.clients_suggestion.ui.items

import java.util.UUID

import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.clients_suggestion.R
import ru.gardetra.sbis.crm.generated.ClientsContractorsViewModel
import ru.gardetra.sbis.crm.generated.ClientsContractorsViewModelSearchFields
import ru.gardetra.sbis.crud4.domain.ItemInSectionMapper
import ru.gardetra.sbis.crud4.view.items.MoreButtonItem
import ru.gardetra.sbis.crud4.view.viewmodel.ItemActionDelegate
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.SpanBig
import ru.gardetra.sbis.service.generated.Decorated

internal class ClientsContractorsMapper : ItemInSectionMapper<Decorated<ClientsContractorsViewModel, ParcelableTuple2<UUID, UUID>>, Item<*, *>, ParcelableTuple2<UUID, UUID>> {
    /**
     * Created once, and mapSection returns this same instance for every item.
     */
    private val sectionOptions = Options(
            cardOption = SpanBig
    )

    /**
     * The checks run in this order: a stub is handled first; then any record with a non-null
     * nodeType is rejected with IllegalArgumentException; only the remaining records reach
     * origin!!, which throws if origin is null. The click handler passes the whole decorated item,
     * not the model, to itemClick.
     */
    override fun map(item: Decorated<ClientsContractorsViewModel, ParcelableTuple2<UUID, UUID>>, actionDelegate: ItemActionDelegate<Decorated<ClientsContractorsViewModel, ParcelableTuple2<UUID, UUID>>, ParcelableTuple2<UUID, UUID>>): Item<*, *> {
        val stub = item.stub
        if (stub != null) return MoreButtonItem(actionDelegate, stub.pos)
        if (item.nodeType != null) throw IllegalArgumentException("Неподдерживаемый тип списка")

        val model = createModel(item.origin!!)
        return BindingItem(
                model,
                R.layout.clients_suggestion_contractor_item,
                options = ru.gardetra.sbis.list.view.item.Options(
                        clickAction = { actionDelegate.itemClick(item) },
                        isClickable = true
                )
        )
    }

    override fun mapSection(item: Decorated<ClientsContractorsViewModel, ParcelableTuple2<UUID, UUID>>): ru.gardetra.sbis.list.view.section.Options {
        return sectionOptions
    }

    /**
     * Nullable text fields become empty strings here, and those empty strings are what
     * ClientItemView.applyData checks with isNotEmpty when hiding rows. The id and name are passed
     * through as they are.
     */
    private fun createModel(item: ClientsContractorsViewModel): ContractorViewModel =
            ContractorViewModel(
                    item.id,
                    item.name,
                    item.regionName.orEmpty(),
                    item.kpp.orEmpty(),
                    item.inn.orEmpty(),
                    item.mainName.orEmpty(),
                    item.categoryName.orEmpty(),
                    item.searchHighlights[ClientsContractorsViewModelSearchFields.NAME].toRange(),
                    item.searchHighlights[ClientsContractorsViewModelSearchFields.REGION_NAME].toRange(),
                    item.searchHighlights[ClientsContractorsViewModelSearchFields.KPP].toRange(),
                    item.searchHighlights[ClientsContractorsViewModelSearchFields.INN].toRange(),
                    item.searchHighlights[ClientsContractorsViewModelSearchFields.MAIN_NAME].toRange(),
                    item.searchHighlights[ClientsContractorsViewModelSearchFields.CATEGORY_NAME].toRange(),
            )

    /**
     * Each tuple becomes the inclusive range field0..field1, so (2, 5) covers indices 2 through 5;
     * a null list gives an empty list.
     */
    private fun ArrayList<ParcelableTuple2<Int, Int>>?.toRange(): List<IntRange> =
            this?.map { it.field0..it.field1 }.orEmpty()
}
