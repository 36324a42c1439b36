package ru.gardetra.sbis.achievements.feature.selector.common.presentation.cell.stub

import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.ItemOptions
import ru.gardetra.sbis.list.view.item.Options

/** Элемент ячейки, используемый в качестве заглушки */
internal class EmptySelectionItem(
    viewHolderHelper: EmptySelectionViewHolderHelper = EmptySelectionViewHolderHelper(),
    options: ItemOptions = Options(isFullSpan = true, isFullWidth = true)
) : Item<Unit, EmptySelectionViewHolder>(Unit, viewHolderHelper, options = options)
