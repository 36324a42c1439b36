/*
 * Builds the list component's view model for the organisation list fragment, wiring in the row
 * mapper and the empty-state factory.
 */
package ru.gardetra.sbis.our_organisations.list.crud

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.crud4.createListComponentViewViewModel
import ru.gardetra.sbis.crud4.hierarchy_storage.ListComponentFragment
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.ourorg.generated.OurorgFilter
import ru.gardetra.sbis.ourorg.generated.OurorgViewModel
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Declared on the fragment so it can pass itself as owner. hasSearch stays a function and is
 * evaluated only when a stub is created, not when the view model is built.
 */
internal fun ListComponentFragment<OurorgViewModel, OurorgFilter, PathModel<ParcelableTuple1<String>, HashMap<String, String>>, ParcelableTuple1<String>>.listComponentFrom(
    isMultipleChoice: Boolean,
    isHierarchical: Boolean,
    hasSearch: () -> Boolean
): ListComponentViewViewModel<ItemWithSection<Item<*, *>>, OurorgFilter, OurorgViewModel, PathModel<ParcelableTuple1<String>, HashMap<String, String>>, ParcelableTuple1<String>> {
    return createListComponentViewViewModel(
        owner = this,
        mapper = lazy { OurOrgListMapper(isMultipleChoice, isHierarchical) },
        stubFactory = lazy { OurOrgListStubFactory(hasSearch) },
        15
    )
}
