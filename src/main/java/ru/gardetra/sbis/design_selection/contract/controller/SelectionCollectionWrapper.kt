package ru.gardetra.sbis.design_selection.contract.controller

import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem

/**
 * Обёртка коллекций списка выбора над контроллером [controller] для компонента списка.
 */
class SelectionCollectionWrapper<COLLECTION, COLLECTION_OBSERVER, FILTER, ANCHOR, ITEM_WITH_INDEX, SERVICE_ITEM, ITEM : SelectionItem>(
    controller: SelectionControllerWrapper<COLLECTION, COLLECTION_OBSERVER, FILTER, ANCHOR, ITEM_WITH_INDEX, SERVICE_ITEM, ITEM>
) : Wrapper<COLLECTION, COLLECTION_OBSERVER, FILTER, ANCHOR, ITEM_WITH_INDEX, ITEM> by controller
