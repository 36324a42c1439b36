package ru.gardetra.sbis.design.selection.ui.list.items.single

import ru.gardetra.sbis.design.selection.ui.list.items.SelectorCustomisation
import ru.gardetra.sbis.design.selection.ui.list.items.single.region.RegionSingleSelectorCustomisation

/**
 * Стандартная кастомизация внешнего вида [DefaultSingleSelectorViewHolder]. Представляет собой кастомизацию
 * [RegionSingleSelectorCustomisation].
 */
class DefaultSingleSelectorCustomisation : SelectorCustomisation by RegionSingleSelectorCustomisation()
