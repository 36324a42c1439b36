/*
 * Builds the filter panel models for the contacts registry from a ContactFilterConfiguration. The
 * two private extension properties take the first sort entry and the first type entry found in
 * contactSortOrder, falling back to BY_NAME and MY_CONTACTS. The data source turns each of them
 * into a single-selection list selector that offers every enum entry, uses the current choice as
 * its value and the fallback as its preset. itemsStream emits one list, with the type selector
 * before the sort selector.
 */
package ru.gardetra.sbis.communicator.contacts_registry.ui.filters

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

import ru.gardetra.sbis.communicator.contacts_declaration.model.filter.FilterContactsType
import ru.gardetra.sbis.communicator.contacts_declaration.model.filter.FilterSortContacts
import ru.gardetra.sbis.communicator.design.R
import ru.gardetra.sbis.design.filter.decl.SbisFilterDataSource
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterItemModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorDisplayMode
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorItem
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorSelectionType
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterStringProvider

/**
 * These keys are set on the two selector models so that their results can be told apart.
 */
const val FILTER_SORT_KEY = "FILTER_SORT_KEY"
const val FILTER_TYPES_KEY = "FILTER_TYPES_KEY"

/**
 * This scans the whole list and keeps the first FilterSortContacts. For example, a list holding
 * only MY_CONTACTS has no sort entry, so BY_NAME is returned.
 */
private val ContactFilterConfiguration.selectedSort: FilterSortContacts
    get() = contactSortOrder.filterIsInstance<FilterSortContacts>().firstOrNull() ?: FilterSortContacts.BY_NAME

/**
 * This works the same way for the type, so an empty contactSortOrder yields MY_CONTACTS.
 */
private val ContactFilterConfiguration.selectedType: FilterContactsType
    get() = contactSortOrder.filterIsInstance<FilterContactsType>().firstOrNull() ?: FilterContactsType.MY_CONTACTS

/**
 * Имплементация интерфейса [SbisFilterDataSource] для фильтрации в реестре контактов.
 *
 * @property currentFilter текущие фильтры.
 */
internal class ContactsFilterDataSource(private val currentFilter: ContactFilterConfiguration) : SbisFilterDataSource {

    /**
     * Создает модель фильтрации только по сортировке.
     */
    private fun createSingleFilterBySort(): SbisFilterSelectorModel<FilterSortContacts> {
        // This is the current choice. It is passed below as a one-item list, which fits the SINGLE
        // selection type.
        val selectedItem = SbisFilterSelectorItem<FilterSortContacts>(
            title = SbisFilterStringProvider.Res(currentFilter.selectedSort.titleRes),
            value = currentFilter.selectedSort
        )
        // The preset is the same value that selectedSort falls back to, so a configuration with no
        // sort entry starts at the preset.
        val defaultItem = SbisFilterSelectorItem<FilterSortContacts>(
            title = SbisFilterStringProvider.Res(FilterSortContacts.BY_NAME.titleRes),
            value = FilterSortContacts.BY_NAME
        )
        // The items follow the declaration order of FilterSortContacts.entries, and each title
        // comes from the entry's own titleRes.
        return SbisFilterSelectorModel(
            key = FILTER_SORT_KEY,
            title = SbisFilterStringProvider.Res(R.string.communicator_contacts_filter_sort_title_contacts),
            items = FilterSortContacts.entries.map {
                SbisFilterSelectorItem(
                    title = SbisFilterStringProvider.Res(it.titleRes),
                    value = it
                )
            },
            displayMode = SbisFilterSelectorDisplayMode.List(),
            selectionType = SbisFilterSelectorSelectionType.SINGLE,
            value = listOf(selectedItem),
            presetValue = listOf(defaultItem)
        )
    }

    /**
     * Создает модель фильтрации только по типу.
     */
    private fun createSingleFilterByType(): SbisFilterSelectorModel<FilterContactsType> {
        // This is the current type choice, built the same way as the sort selection.
        val selectedItem = SbisFilterSelectorItem<FilterContactsType>(
            title = SbisFilterStringProvider.Res(currentFilter.selectedType.titleRes),
            value = currentFilter.selectedType
        )
        // The preset matches the fallback of selectedType.
        val defaultItem = SbisFilterSelectorItem<FilterContactsType>(
            title = SbisFilterStringProvider.Res(FilterContactsType.MY_CONTACTS.titleRes),
            value = FilterContactsType.MY_CONTACTS
        )

        return SbisFilterSelectorModel(
            key = FILTER_TYPES_KEY,
            title = SbisFilterStringProvider.Res(R.string.communicator_contacts_filter_type_title),
            items = FilterContactsType.entries.map {
                SbisFilterSelectorItem(
                    title = SbisFilterStringProvider.Res(it.titleRes),
                    value = it
                )
            },
            displayMode = SbisFilterSelectorDisplayMode.List(),
            selectionType = SbisFilterSelectorSelectionType.SINGLE,
            value = listOf(selectedItem),
            presetValue = listOf(defaultItem)
        )
    }

    /**
     * Each read of this getter builds new models from currentFilter and a new flow, which emits
     * the list once and then completes.
     */
    override val itemsStream: Flow<Iterable<SbisFilterItemModel<*>>>
        get() = flowOf(
            buildList {
                // The order of these add calls sets the order of the selectors in the emitted
                // list.
                add(createSingleFilterByType())
                add(createSingleFilterBySort())
            }
        )
}
