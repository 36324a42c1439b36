package ru.gardetra.sbis.achievements.feature.selector.common.presentation.cell.folder

import ru.gardetra.sbis.achievements.feature.selector.common.presentation.list.PivSelectionItemModel
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.ItemOptions
import ru.gardetra.sbis.list.view.item.Options

/** Элемент папки представления */
internal class FolderSelectionItem(model: PivSelectionItemModel.Folder,
                                   viewHolderHelper: FolderSelectionViewHolderHelper = FolderSelectionViewHolderHelper(),
                                   options: ItemOptions = Options()
) : Item<PivSelectionItemModel.Folder, FolderSelectionViewHolder>(model, viewHolderHelper, options = options)
