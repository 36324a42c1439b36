package ru.gardetra.sbis.edo.regulation.impl.store

import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorItem
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterStringProvider
import ru.gardetra.sbis.edo.regulation.decl.PhaseModel

/**
 * The item's value is the phase itself, captioned by its title.
 */
fun PhaseModel.toFilterItem(): SbisFilterSelectorItem<PhaseModel> = SbisFilterSelectorItem(
    caption = SbisFilterStringProvider.Value(title),
    value = this,
)
