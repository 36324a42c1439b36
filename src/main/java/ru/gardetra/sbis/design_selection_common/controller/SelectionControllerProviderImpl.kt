/*
 * Creates, on each call, a selection controller backed by a new recipient controller. The
 * preselected ids from the provider and the excluded ids are converted to service ids through the
 * mapper. The filter JSON is taken from the filter helper's current filter when a helper is set.
 * The result is wrapped with a fixed page size.
 */
package ru.gardetra.sbis.design_selection_common.controller

import ru.gardetra.sbis.communication_decl.selection.SelectionConfig
import ru.gardetra.sbis.communication_decl.selection.SelectionItemId
import ru.gardetra.sbis.design_selection.contract.controller.SelectionControllerProvider
import ru.gardetra.sbis.design_selection.contract.controller.SelectionControllerWrapper
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem
import ru.gardetra.sbis.design_selection.contract.data.SelectionItemMapper
import ru.gardetra.sbis.design_selection.contract.filter.SelectionFilterHelper
import ru.gardetra.sbis.design_selection_common.PreselectedDataProvider
import ru.gardetra.sbis.recipients.generated.RecipientControllerProvider
import ru.gardetra.sbis.recipients.generated.RecipientId
import ru.gardetra.sbis.recipients.generated.RecipientViewModel

/**
 * Поставщик контроллеров выбора на контроллере получателей: заранее выбранные элементы берёт у [preselectionProvider],
 * фильтр сервиса - у [filterHelper]; элементы [excludedIds] контроллер не предлагает.
 */
class SelectionControllerProviderImpl<ITEM : SelectionItem, ID : SelectionItemId>(
    private val config: SelectionConfig,
    private val mapper: SelectionItemMapper<RecipientViewModel, RecipientId, ITEM, ID>,
    private val preselectionProvider: PreselectedDataProvider,
    private val filterHelper: SelectionFilterHelper? = null,
    private val excludedIds: List<ID> = emptyList()
) : SelectionControllerProvider<ITEM> {

    @Suppress("UNCHECKED_CAST")
    override fun createController(): SelectionControllerWrapper<*, *, *, *, *, *, ITEM> {
        // Preselected ids are fetched anew for every controller and cast to ID without a check
        // before mapping.
        val preselected = preselectionProvider.getPreselectedData(config).ids.map { mapper.getId(it as ID) }
        // With no filter helper, filterJson is null.
        val filterJson = filterHelper?.let { it.getFilterJson(it.currentFilter) }
        val provider = RecipientControllerProvider.createControllerProvider(
            ArrayList(preselected), filterJson, ArrayList(excludedIds.map(mapper::getId))
        )
        // The wrapper receives PAGE_SIZE, which every pagination anchor it creates then uses.
        return RecipientSelectionControllerWrapper(provider.createController(), mapper, PAGE_SIZE)
    }

    private companion object {
        /**
         * Number of items requested per page.
         */
        const val PAGE_SIZE = 30L
    }
}
