package ru.gardetra.sbis.achievements.feature.selector.common.presentation.cell.path

import ru.gardetra.sbis.achievements.feature.selector.common.presentation.list.PivSelectionItemModel
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.ItemOptions
import ru.gardetra.sbis.list.view.item.Options

/** Элемент пути представления */
internal class PathSelectionItem(model: PivSelectionItemModel.Path,
                                 viewHolderHelper: PathSelectionViewHolderHelper = PathSelectionViewHolderHelper(),
                                 options: ItemOptions = Options()
) : Item<PivSelectionItemModel.Path, PathSelectionViewHolder>(model, viewHolderHelper, options = options)
